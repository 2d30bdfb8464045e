// Stands in for a Compose slot-search result: the path and the root key (not read here).
package unnamed;

public final class SearchResult {
    public SearchResult(java.util.List path, Object rootKey) {
    }
}
