// Stands in for a Compose slot-search result: the path and the root key.
package unnamed;

public final class SearchResult {
    public final java.util.List path;
    public final Object rootKey;

    public SearchResult(java.util.List path, Object rootKey) {
        this.path = path;
        this.rootKey = rootKey;
    }
}
