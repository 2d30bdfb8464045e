package unnamed;

import java.util.Comparator;
import java.util.List;

/** Kotlin's sortedWith and firstOrNull under the names the code uses. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static Object first(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(List<T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }
}
