// Stands in for androidx.databinding.ObservableBoolean (the TV card binding reads it as .value).
package unnamed;

public class ObservableBoolean extends PageStateCache {
    public boolean value;

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
