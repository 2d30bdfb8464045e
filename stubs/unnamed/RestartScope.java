// Stands in for the Compose runtime's ScopeUpdateScope as the code uses it: the restart block is set
// in field d after endRestartGroup; the served scope calls whatever d holds when it recomposes.
package unnamed;

public final class RestartScope {
    /** The restart block: a Function2 of (composer, changed). */
    public Object d;

    RestartScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Object block = d;
            if (block != null) {
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(rm0.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
