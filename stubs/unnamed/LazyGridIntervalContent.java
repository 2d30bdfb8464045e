// Stands in for Compose foundation's lazy grid interval content: b = its
// span lambda (span scope, index within the interval).
package unnamed;

public final class LazyGridIntervalContent {
    public final zl0 b;

    public LazyGridIntervalContent(zl0 span) {
        this.b = span;
    }
}
