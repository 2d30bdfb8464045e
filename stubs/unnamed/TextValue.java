// Stands in for Compose foundation's TextFieldValue under its renamed name.
package unnamed;

public final class TextValue {
    public final AnnotatedString annotated;
    public final long selection;

    public TextValue(AnnotatedString annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }

    /** copy$default(value, text, selection, composition, mask): mask bit 1 keeps the text, bit 2 the selection. */
    public static TextValue copyDefault(TextValue value, AnnotatedString annotated, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.annotated : annotated, (mask & 2) != 0 ? value.selection : selection);
    }
}
