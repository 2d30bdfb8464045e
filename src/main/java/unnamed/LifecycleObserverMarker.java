package unnamed;

/** androidx.lifecycle's LifecycleObserver under the name its implementers use. */
public interface LifecycleObserverMarker extends androidx.lifecycle.LifecycleObserver {
}
