/*
 * A composable body taking a composer and an int of change flags. When the composer says the group
 * must run, it reads the current body text style from a composition local and wraps a ContentBody
 * built from the stored config and content. It passes both, with contentValue, to
 * ScopeProvider.provideContent; otherwise it skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2<Object, Object, Object> {
    public final long contentValue;
    public final FlingConfig config;
    public final ComposeContent content;

    public ContentWrapper(long contentValue, FlingConfig config, ComposeContent content) {
        this.contentValue = contentValue;
        this.config = config;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecorder composer = (ComposeRecorder) obj;
        int intValue = ((Number) obj2).intValue();
        // The first argument is the low flag bit and the second is whether the two low bits differ
        // from 2; flags 2 give 0 and false, flags 3 give 1 and true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextStyle style = ((StyleSet) composer.consume(StyleLocals.CURRENT)).bodyStyle;
            ComposeContent body = fv.g0(417635459, new ContentBody(0, this.config, this.content), composer);
            ScopeProvider.provideContent(this.contentValue, style, body, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
