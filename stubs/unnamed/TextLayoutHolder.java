// Stands in for Compose foundation's LegacyTextFieldState: the current layout and the text it laid out.
package unnamed;

public abstract class TextLayoutHolder {
    public final State state = new State();

    public abstract LayoutSnapshot snapshot();

    /** The layout state: the laid-out text. */
    public static final class State {
        public AnnotatedString text;
    }
}
