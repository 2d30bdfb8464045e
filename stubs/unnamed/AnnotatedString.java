// Stands in for Compose UI's AnnotatedString: its text (the span list it is made with is not kept).
package unnamed;

public class AnnotatedString {
    public final String text;

    public AnnotatedString(java.util.List spans, String text) {
        this.text = text;
    }

    public AnnotatedString(String text) {
        this(null, text);
    }
}
