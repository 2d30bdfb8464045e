// Stands in for Compose UI's ViewCompositionStrategy under its renamed name: when a
// ComposeContainerView lets go of its composition.
package unnamed;

public final class CompositionStrategy {
    /** DisposeOnDetachedFromWindowOrReleasedFromPool. */
    public static final CompositionStrategy DEFAULT = new CompositionStrategy(true);
    /** DisposeOnDetachedFromWindow. */
    public static final CompositionStrategy standard = new CompositionStrategy(true);
    /** DisposeOnViewTreeLifecycleDestroyed: kept until the container is disposed. */
    public static final CompositionStrategy DISPOSE_WITH_LIFECYCLE = new CompositionStrategy(false);

    final boolean disposeOnDetach;

    private CompositionStrategy(boolean disposeOnDetach) {
        this.disposeOnDetach = disposeOnDetach;
    }
}
