/*
 * Splits the items counted by source into pages of pageSize. pageAt describes a page as a
 * LineConfiguration made of its first index and one unit span per item on that page. pageSize
 * starts at 0 and must be set before pageIndexOf is called with items present, or the division
 * throws. items caches the last span list and reuses it when the next page has the same count.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ItemPager {
    public final py0 source;
    public final ArrayList boundsList;
    public final ArrayList pendingItems;
    public int pageSize;
    public List items;

    public ItemPager(py0 source) {
        this.source = source;
        ArrayList bounds = new ArrayList();
        bounds.add(new hp(0, 0));
        this.boundsList = bounds;
        this.pendingItems = new ArrayList();
        this.items = CollectionsKt.emptyList();
    }

    public final LineConfiguration pageAt(int page) {
        List list;
        // With pageSize 4 and 10 items, page 2 starts at 8 and 2 remain, so count is 2. Page 3
        // gives a remaining of -2, which is clamped to 0 and yields an empty list.
        int firstIndex = this.pageSize * page;
        int remaining = totalCount() - firstIndex;
        int count = this.pageSize;
        if (count > remaining) {
            count = remaining;
        }
        if (count < 0) {
            count = 0;
        }
        // The cache is compared by size only, since every entry is the same one-unit span.
        if (count == this.items.size()) {
            list = this.items;
        } else {
            ArrayList created = new ArrayList(count);
            for (int index = 0; index < count; index++) {
                created.add(new GridItemSpan(1L));
            }
            this.items = created;
            list = created;
        }
        return new LineConfiguration(firstIndex, list);
    }

    public final int pageIndexOf(int index) {
        if (totalCount() <= 0) {
            return 0;
        }
        // An index at or past the end is reported through CheckFailures.a.
        if (index >= totalCount()) {
            CheckFailures.a("ItemIndex > total count");
        }
        return index / this.pageSize;
    }

    public final int totalCount() {
        return this.source.b.f;
    }

    /**
     * Finds the interval that holds the index and calls its span function with the offset inside
     * that interval. For an interval that starts at 10, index 13 is asked as 3. The span's a is
     * returned as an int.
     */
    public final int sizeAt(int index) {
        ListInterval interval = this.source.b.f(index);
        return (int) ((GridItemSpan) ((LazyGridIntervalContent) interval.c).b.g(LazyGridItemSpanScope.a, Integer.valueOf(index - interval.a))).a;
    }
}
