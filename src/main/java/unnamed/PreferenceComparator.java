package unnamed;

import java.util.Comparator;

/** Ranks network candidates (network, validated) with validated networks first. */
public final class PreferenceComparator implements Comparator<Object> {
    public PreferenceComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Boolean.compare((Boolean) ((AccountKey) b).second, (Boolean) ((AccountKey) a).second);
    }
}
