// Stand-in for the lifecycle registry of AndroidX ComponentActivity/Fragment: the served
// androidx.lifecycle LifecycleRegistry, under the name the callers use.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class ScreenLifecycle extends LifecycleRegistry {
    public ScreenLifecycle(LifecycleOwner owner) {
        super(owner);
    }
}
