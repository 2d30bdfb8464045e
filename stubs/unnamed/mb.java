// Stands in for Compose UI text's AnnotatedString under its renamed name: the Labeled stand-in,
// with its text read as g.
package unnamed;

public class mb extends Labeled {
    public mb(String text) {
        super(null, text);
    }

    public final String getG() {
        return text;
    }
}
