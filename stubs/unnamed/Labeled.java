// Stands in for Compose UI's AnnotatedString: its span list and text.
package unnamed;

public class Labeled {
    public final java.util.List spans;
    public final String text;

    public Labeled(java.util.List spans, String text) {
        this.spans = spans;
        this.text = text;
    }
}
