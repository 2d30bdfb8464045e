package unnamed;

/** A binding that can watch the lists of its view model. */
public interface LifecycleBindable {
    void registerObservers();
}
