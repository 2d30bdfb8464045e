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

    /** Kotlin's mapTo, merged into this class by the build: adds transform(item) to target for each item. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.ArrayList mapInto(java.util.List source, java.util.ArrayList target, kotlin.jvm.functions.Function1 transform) {
        for (Object item : source) {
            target.add(transform.invoke(item));
        }
        return target;
    }
}
