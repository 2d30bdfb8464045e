// Stands in for the value under MetricsLocals.localMetrics: a size and a layout value (unidentified).
package unnamed;

public class Metrics {
    public long size;
    public Object layout;
}
