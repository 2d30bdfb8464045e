// Stands in for Compose UI text's AnnotatedString under its renamed name: the AnnotatedText stand-in,
// with its text read as g.
package unnamed;

public class mb extends AnnotatedText {
    public mb(String text) {
        super(text);
    }

    public final String getG() {
        return text;
    }
}
