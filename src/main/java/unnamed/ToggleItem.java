/*
 * Toggle element holding a boolean value and a change callback, both also handed to
 * ToggleStateHolder. For semantics it publishes an On or Off toggle state, a default label, a
 * state label when one exists for the value, and a toggle action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleItem extends ToggleBase {
    public Function1 onValueChange; public boolean value;
    public final ToggleClickHandler clickHandler;

    public ToggleItem(boolean value, ToggleOwner toggleOwner, boolean enabled, ToggleScope scope, Function1 onValueChange) {
        super(toggleOwner, null, false, enabled, null, scope, new ToggleStateHolder(onValueChange, value));
        this.value = value; this.onValueChange = onValueChange;
        this.clickHandler = new ToggleClickHandler(this, 1);
    }

    @Override
    public final void applyAdditionalSemantics(SemanticsPropertyReceiver receiver) {
        SemanticsSetters.setToggleState(receiver, this.value ? ToggleValue.On : ToggleValue.Off);
        TextLabel label = SpringDefaults.defaultLabel;
        SemanticsKey labelKey = SemanticsKeys.labelKey;
        PropertyRef[] properties = SemanticsSetters.properties;
        PropertyRef labelProperty = properties[9];
        receiver.set(labelKey, label);
        StateLabel stateLabel = StateLabels.forState(this.value);
        // StateLabels may return null for a value, and then no state entry is set.
        if (stateLabel != null) {
            SemanticsKey stateKey = SemanticsKeys.stateKey;
            PropertyRef stateProperty = properties[10];
            receiver.set(stateKey, stateLabel);
        }
        // The action is built around the same receiver.
        SemanticsSetters.setAction(receiver, new ToggleSemanticsAction(receiver, 0));
    }
}
