package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle's LifecycleOwner whose lifecycle is read through getOwner(). */
public interface NavigationHost extends LifecycleOwner {
    Lifecycle getOwner();

    @Override
    default Lifecycle getLifecycle() {
        return getOwner();
    }
}
