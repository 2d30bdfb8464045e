/*
 * Orders values by a rule picked with kind when the comparator is built. Only kind 13 has a rule.
 * Any other kind is accepted at construction but throws on the first comparison.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/** Sort orders chosen by kind. */
public final class SortKeyComparator implements Comparator<Object> {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 13:
                // (network, validated) pairs: validated networks first.
                return Boolean.compare((Boolean) ((Pair) b).getSecond(), (Boolean) ((Pair) a).getSecond());
            default:
                // The message carries the kind, e.g. "kind 7", so a wrong constructor argument
                // shows up in the stack trace.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
