// Stands in for a Compose CompositionLocal key read by DispatchFunction case 14 (unidentified, guess: overscroll configuration).
package unnamed;

public final class MetricsLocals {
    public static final Object localMetrics = new Object();
}
