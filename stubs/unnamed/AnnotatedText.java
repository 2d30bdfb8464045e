// Stands in for Compose UI text's AnnotatedString (its plain text only).
package unnamed;

public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
