// Stands in for a Compose foundation default-value lambda under its renamed name: kind 25 gives the
// work context of text classification (the IO dispatcher).
package unnamed;

public final class e3 implements kotlin.jvm.functions.Function0<Object> {
    public e3(int kind) {
    }

    @Override
    public Object invoke() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
