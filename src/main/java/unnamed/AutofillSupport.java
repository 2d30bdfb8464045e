/*
 * Supplies a TextClassificationHelper to text context menus on API 28 and later.
 * rememberAutofillHandler builds one from the context, the coroutine context in sharedCache, the
 * state and the settings. showCaptionIfNeeded lets that helper add its items before dispatching
 * through EventUtils, and falls back to onClose otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import kotlin.jvm.functions.Function1;

public abstract class AutofillSupport {
    public static final StaticProvidableCompositionLocal sharedCache = new StaticProvidableCompositionLocal(new DefaultWorkContext(25));
    public static final ms1 defaultFactory = new ms1();

    /**
     * Every path except the helper one calls onClose, and EventUtils.dispatch still runs whenever
     * anchor and kind are both present.
     */
    public static final void showCaptionIfNeeded(final TextContextMenuBuilder clipboard, final Context context, final boolean showWebContent, final CharSequence anchor, final TextRange kind, final TextClassificationSource source, final Function1 onClose) {
        if (Build.VERSION.SDK_INT >= 28 && anchor != null && kind != null && source != null && source instanceof TextClassificationHelper) {
            ((TextClassificationHelper)source).addActionItems(clipboard, anchor, kind.a, onClose);
            EventUtils.dispatch(clipboard, context, showWebContent, anchor, kind.a);
            return;
        }
        onClose.invoke(clipboard);
        if (anchor != null && kind != null) {
            EventUtils.dispatch(clipboard, context, showWebContent, anchor, kind.a);
        }
    }

    public static final TextClassificationSource rememberAutofillHandler(final SettingsStore state, final LocaleSettings settings, rm0 composer, int changed) {
        composer.W(430530635);
        if (Build.VERSION.SDK_INT < 28) {
            composer.p(false);
            return null;
        }
        Context context = (Context)composer.j(AndroidCompositionLocals.b);
        kotlin.coroutines.CoroutineContext necessaryChecksCache = (kotlin.coroutines.CoroutineContext)composer.j(sharedCache);
        boolean miss = composer.f((Object)necessaryChecksCache) | composer.f((Object)context);
        // Example: when changed & 0x70 is 0x20, the XOR gives 16, which is not above 32, but
        // (changed & 0x30) is 32, so settings forces a rebuild. When it is 0, the XOR gives 48 and
        // composer.f checks settings instead.
        if ((changed & 0x70 ^ 0x30) > 32 && composer.f((Object)settings) || (changed & 0x30) == 32) miss |= true;
        Object cached = composer.L();
        if (miss || cached == hw.a) {
            cached = new TextClassificationHelper(necessaryChecksCache, context, state, settings);
            composer.g0(cached);
        }
        TextClassificationSource result = (TextClassificationSource)cached;
        composer.p(false);
        return result;
    }
}
