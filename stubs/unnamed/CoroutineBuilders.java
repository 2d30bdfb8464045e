// Catch-all name. addBackCallback stands in for AndroidX activity's
// OnBackPressedDispatcher.addCallback(owner, enabled, onBackPressed) extension.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class CoroutineBuilders {
    public static BackCallbackHandle addBackCallback(BackDispatcher dispatcher, LifecycleOwner owner,
            boolean enabled, Function1 onBack) {
        BackCallbackHandle handle = new BackCallbackHandle(enabled) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        };
        if (owner != null) {
            dispatcher.addCallback(handle, owner);
        } else {
            dispatcher.addCallback(handle);
        }
        return handle;
    }
}
