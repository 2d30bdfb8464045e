// Stand-in for AndroidX databinding's ObservableBoolean: a boolean that notifies on change.
package unnamed;

public class PeerConfig extends PageStateCache {
    public boolean value;

    public PeerConfig() {
    }

    public PeerConfig(boolean value) {
        this.value = value;
    }

    public final boolean get() {
        return value;
    }

    public final void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
