// Stands in for Compose foundation's lazy grid interval content under its renamed name: b = its
// span lambda (span scope, index within the interval).
package unnamed;

public final class oy0 {
    public final zl0 b;

    public oy0(zl0 span) {
        this.b = span;
    }
}
