/*
 * A no-argument action on a text field controller, chosen by code. Code 0 returns whether the
 * field is editable, code 1 selects all text, and any other code runs the controller's onAction if
 * present. Only code 0 returns a Boolean; the others return Unit.
 */
package unnamed;

public final class TextFieldActionHandler implements ValueSupplier {
    public final int action;
    public final TextFieldController controller;

    public TextFieldActionHandler(TextFieldController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TextFieldController controller = this.controller;
        switch (i) {
            case 0:
                return Boolean.valueOf(!controller.readOnly);
            case 1:
                // Select the whole text
                TextValue selected = TextFieldController.withSelection(controller.currentValue().annotated, RangeMath.packRange(0, controller.currentValue().annotated.text.length()));
                // The listener hears of the change first; then the stored selection and value are
                // updated and the selection is refreshed.
                controller.valueListener.onValueChange(selected);
                long j = selected.selection;
                controller.lastSelection = new TextRange(j);
                controller.value = TextValue.copyDefault(controller.value, null, j, 5);
                controller.refreshSelection(true);
                break;
            default:
                ValueSupplier onAction = controller.onAction;
                if (onAction != null) {
                    onAction.invoke();
                    break;
                }
                break;
        }
        return unit;
    }
}
