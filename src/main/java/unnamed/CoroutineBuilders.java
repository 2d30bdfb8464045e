// Catch-all name (its coroutine members are the coroutine helpers'). addBackCallback stands in for AndroidX activity's
// OnBackPressedDispatcher.addCallback(owner, enabled, onBackPressed) extension.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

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

    /** kotlinx.coroutines' withContext: runs block in context and suspends until it is done. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** kotlinx.coroutines' launch. */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutinesKt.launch(scope, context, block, defaults);
    }
}
