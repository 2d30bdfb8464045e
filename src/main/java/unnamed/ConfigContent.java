/*
 * Calls AppFunctions.i with the stored enabled flag, modifier, expanded flag and state, plus the
 * composer.
 */
package unnamed;

import kotlin.Unit;

public final class ConfigContent implements zl0 {
    public final boolean enabled;
    public final ue1 modifier;
    public final boolean expanded;
    public final cy1 uiState;

    /**
     * The changed argument is accepted but not stored. g passes a fixed 49 through fv.k0 instead.
     */
    public ConfigContent(boolean enabled, ue1 modifier, boolean expanded, cy1 uiState, int changed) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.expanded = expanded;
        this.uiState = uiState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        rm0 composer = (rm0) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = fv.k0(49);
        AppFunctions.i(this.enabled, this.modifier, this.expanded, this.uiState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
