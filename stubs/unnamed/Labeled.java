// Stands in for Compose UI's AnnotatedString: its text (the span list it is made with is not kept).
package unnamed;

public class Labeled {
    public final String text;

    public Labeled(java.util.List spans, String text) {
        this.text = text;
    }
}
