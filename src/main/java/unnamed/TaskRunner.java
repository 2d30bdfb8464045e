/*
 * A Runnable whose behaviour is chosen by kind, with target, callback and extra cast to different
 * types in each case. Kind 0 starts an action mode through toolbar.a. Kind 1 ends a view
 * transition and then calls the effect's SpecialEffectsController with the effect. Kind 2 looks up
 * an EmojiCompatConfig through gu.v and, if one is found, starts loading metadata on the supplied
 * executor. Any other kind launches a TunnelAction in a scope derived from target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;

import com.wireguard.android.QuickTileService;

import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object extra;

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.callback;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ActionModeStarter toolbar = (ActionModeStarter) obj3;
                // Type 1 is ActionMode.TYPE_FLOATING, so a floating action mode is requested.
                ActionMode startActionMode = toolbar.a.startActionMode(new ActionModeCallbackWrapper((ActionModeCallback) obj2), 1);
                Intrinsics.areEqual(toolbar.h, startActionMode);
                // A null ActionMode means no mode was started, so ActionModeMenu is closed.
                if (startActionMode == null) {
                    ((ActionModeMenu) obj).close();
                    return;
                }
                return;
            case 1:
                ViewGroup viewGroup = (ViewGroup) obj3;
                View view = (View) obj2;
                AnimationEffect transition = (AnimationEffect) obj;
                viewGroup.getClass();
                viewGroup.endViewTransition(view);
                ((SpecialEffectsController) transition.c.a).c(transition);
                return;
            case 2:
                FontRequestConfig config = (FontRequestConfig) obj3;
                MetadataRepoLoaderCallback loaderCallback = (MetadataRepoLoaderCallback) obj2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) obj;
                try {
                    EmojiCompatConfig result = gu.v(config.a);
                    if (result != null) {
                        MetadataRepoLoader provider = (MetadataRepoLoader) result.b;
                        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) provider;
                        // The executor is stored while holding loader.d's lock, before loading
                        // starts with that same executor.
                        synchronized (loader.d) {
                            loader.f = threadPoolExecutor;
                        }
                        provider.a(new MetadataLoadCallback(loaderCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    loaderCallback.D(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                // Every kind above 2 lands here. Target supplies the scope, callback is the Tunnel
                // and extra is the QuickTileService.
                CoroutinesKt.launch(Preconditions.scopeOf(obj3), null, new TunnelAction((Tunnel) obj2, (QuickTileService) obj, null), 3);
                return;
        }
    }

    public TaskRunner(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
        this.extra = obj3;
    }
}
