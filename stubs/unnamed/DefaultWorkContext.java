// Stands in for a Compose foundation default-value lambda: kind 25 gives the
// work context of text classification (the IO dispatcher).
package unnamed;

public final class DefaultWorkContext implements kotlin.jvm.functions.Function0<Object> {
    public DefaultWorkContext(int kind) {
    }

    @Override
    public Object invoke() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
