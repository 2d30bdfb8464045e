/*
 * Supplies and releases graphics layers for one compose view, serializing both on a shared lock.
 * The constructor registers componentCallbacks on the application context at most once when the
 * view is already attached, and adds an attach listener that receives this holder. On SDK 29 and
 * up each layer is GraphicsLayerV29; below that the clip container used by view-backed layers is
 * created lazily and added to the view.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.z94e.instantlink.R;

/**
 * Creates layers for the view. Below SDK 29 it tries GraphicsLayerV23 first and falls back to GraphicsViewLayer, which is
 * hosted in a child container view.
 */
public final class ViewCompositionHolder implements GraphicsContext {
    public static boolean reflectionAllowed = true;
    public ViewLayerContainer clipContainer;
    public final Object lock;
    public final AndroidComposeView view;
    public final GraphicsContextCallbacks componentCallbacks;
    /**
     * Guards componentCallbacks against being registered twice.
     */
    public boolean registered;

    public ViewCompositionHolder(AndroidComposeView p5Var) {
        this.view = p5Var;
        this.lock = new Object();
        this.componentCallbacks = new GraphicsContextCallbacks();
        if (p5Var.isAttachedToWindow()) {
            Context context = p5Var.getContext();
            if (!this.registered) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.registered = true;
            }
        }
        // The listener is added whether or not the view is attached now.
        p5Var.addOnAttachStateChangeListener(new GraphicsContextAttachListener(0, this));
    }

    public final DrawChildContainer getOrCreateContainer(AndroidComposeView p5Var) {
        ViewLayerContainer ty2Var = this.clipContainer;
        // Made on first use and then kept; within this class only b calls it, while holding the
        // lock.
        if (ty2Var == null) {
            ViewLayerContainer ty2Var2 = new ViewLayerContainer(p5Var.getContext());
            ty2Var2.setClipChildren(false);
            ty2Var2.setClipToPadding(false);
            ty2Var2.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            // Index -1 adds the container after the view's existing children.
            p5Var.addView(ty2Var2, -1);
            this.clipContainer = ty2Var2;
            return ty2Var2;
        }
        return ty2Var;
    }

    @Override
    public final void a(GraphicsLayer wn0Var) {
        synchronized (this.lock) {
            // The s flag makes release run b on the layer only on the first call.
            if (!wn0Var.s) {
                wn0Var.s = true;
                wn0Var.b();
            }
        }
    }

    @Override
    public final GraphicsLayer b() {
        GraphicsLayerImpl impl;
        GraphicsLayer wn0Var;
        synchronized (this.lock) {
            if (Build.VERSION.SDK_INT >= 29) {
                // GraphicsContextApi29.s runs with the view before every layer on SDK 29 and up.
                GraphicsContextApi29.s(this.view);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                wn0Var = new GraphicsLayer(new GraphicsLayerV29());
            } else {
                // reflectionAllowed is static, so one failure switches every holder in the process
                // to GraphicsViewLayer for good.
                if (reflectionAllowed) {
                    try {
                        impl = new GraphicsLayerV23(this.view, new mp(), new lp());
                    } catch (Throwable th) {
                        // fall back to a view-backed implementation from now on
                        reflectionAllowed = false;
                        impl = new GraphicsViewLayer(getOrCreateContainer(this.view));
                    }
                } else {
                    impl = new GraphicsViewLayer(getOrCreateContainer(this.view));
                }
                wn0Var = new GraphicsLayer(impl);
            }
        }
        return wn0Var;
    }
}
