// Stands in for an unidentified composable lambda of a ComposableSingletons holder: it emits nothing.
package unnamed;

import kotlin.Unit;

public final class ContentLambdas implements zl0 {
    public static final ContentLambdas instance = new ContentLambdas();

    @Override
    public Object g(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
