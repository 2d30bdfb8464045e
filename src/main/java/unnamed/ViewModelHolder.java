package unnamed;

/**
 * Each instance owns a fresh StateStore created at construction.
 */
public final class ViewModelHolder {

    public final StateStore store;

    public ViewModelHolder() {
        this.store = new StateStore();
    }
}
