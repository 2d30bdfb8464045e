package unnamed;

/**
 * Each instance owns a fresh StateStore created at construction.
 */
public final class ViewModelHolder {

    public final StateStore store;
    /** The press being held, or null. */
    public Object value;

    public ViewModelHolder() {
        this.store = new StateStore();
    }
}
