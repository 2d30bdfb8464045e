package unnamed;

import java.util.Collection;

/** kotlin.collections' collectionSizeOrDefault(10) under another name. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeHint(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
