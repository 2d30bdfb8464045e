// Stands in for Compose foundation's TextFieldSelectionManager as ActionRunnable case 19 reads it.
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class Controller {
    public MutableState handleState;
    public TextLayoutHolder layout;
    public Mapping mapping;

    public abstract SelectionResult dragPosition();

    public abstract AnnotatedString text();

    public abstract Value value();

    /** Compose UI's OffsetMapping. */
    public interface Mapping {
        int toTransformed(int offset);
    }

    /** Compose UI's TextFieldValue: its packed selection. */
    public static final class Value {
        public long selection;
    }
}
