// Stands in for Compose foundation's TextFieldSelectionManager under its renamed name (the members
// TextFieldActionHandler uses).
package unnamed;

public class TextFieldController {
    public boolean readOnly;
    public TextValue value;
    public TextRange lastSelection;
    public ValueSupplier onAction;
    public Listener valueListener;

    public interface Listener {
        void onValueChange(TextValue value);
    }

    public TextValue currentValue() {
        return value;
    }

    /** Shows or hides the selection toolbar; this stand-in has none. */
    public void refreshSelection(boolean show) {
    }

    /** createTextFieldValue(annotatedString, selection). */
    public static TextValue withSelection(AnnotatedString annotated, long selection) {
        return new TextValue(annotated, selection);
    }
}
