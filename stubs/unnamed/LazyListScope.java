// Stands in for Compose foundation's LazyListScope: collects the items a lazy list declares; the
// stand-in list then composes every item in a scrolling column.
package unnamed;

import java.util.ArrayList;

public final class LazyListScope {
    final ArrayList<Object[]> blocks = new ArrayList<>();

    /** items(count, key, contentType, itemContent(scope, index, composer, changed)). */
    public void items(int count, kotlin.jvm.functions.Function1<?, ?> key, kotlin.jvm.functions.Function1<?, ?> contentType,
            kotlin.jvm.functions.Function4<?, ?, ?, ?, ?> itemContent) {
        blocks.add(new Object[] {count, key, itemContent});
    }

    /** item(key, contentType, content(scope, composer, changed)). */
    public void item(Object key, Object contentType, kotlin.jvm.functions.Function3<?, ?, ?, ?> content) {
        blocks.add(new Object[] {1, key, content});
    }
}
