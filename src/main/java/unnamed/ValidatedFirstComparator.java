package unnamed;

import java.util.Comparator;

/** Ranks network candidates (network, validated) with validated networks first. */
public final class ValidatedFirstComparator implements Comparator<Object> {
    public ValidatedFirstComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Boolean.compare((Boolean) ((AccountKey) b).second, (Boolean) ((AccountKey) a).second);
    }
}
