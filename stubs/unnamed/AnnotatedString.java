// Stands in for Compose UI text's AnnotatedString: the Labeled stand-in,
// with its text read as g.
package unnamed;

public class AnnotatedString extends Labeled {
    public AnnotatedString(String text) {
        super(null, text);
    }

    public final String getG() {
        return text;
    }
}
