package unnamed;

import android.content.Context;
import android.os.Build;

import com.z94e.instantlink.R;

/**
 * Creates layers for the view. Below SDK 29 it tries bo0 first and falls back to eo0, which is
 * hosted in a child container view.
 */
public final class ViewCompositionHolder implements vn0 {
    public static boolean reflectionAllowed = true;
    public ty2 clipContainer;
    public final Object lock;
    public final p5 view;
    public final f7 componentCallbacks;
    public boolean registered;

    public ViewCompositionHolder(p5 p5Var) {
        this.view = p5Var;
        this.lock = new Object();
        this.componentCallbacks = new f7();
        // Registers now only if the view is already attached; later attach changes go to the
        // listener added below. The registered flag keeps the callbacks from being registered
        // twice.
        if (p5Var.isAttachedToWindow()) {
            Context context = p5Var.getContext();
            if (!this.registered) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.registered = true;
            }
        }
        p5Var.addOnAttachStateChangeListener(new g7(0, this));
    }

    /**
     * Adds at most one container to the view, appended at index -1. Clipping is off so children
     * can draw outside its bounds.
     */
    public final ka0 getOrCreateContainer(p5 p5Var) {
        ty2 ty2Var = this.clipContainer;
        if (ty2Var == null) {
            ty2 ty2Var2 = new ty2(p5Var.getContext());
            ty2Var2.setClipChildren(false);
            ty2Var2.setClipToPadding(false);
            ty2Var2.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            p5Var.addView(ty2Var2, -1);
            this.clipContainer = ty2Var2;
            return ty2Var2;
        }
        return ty2Var;
    }

    @Override
    public final void a(wn0 wn0Var) {
        synchronized (this.lock) {
            // The s flag makes b() run at most once per layer, even if a() is called again.
            if (!wn0Var.s) {
                wn0Var.s = true;
                wn0Var.b();
            }
        }
    }

    @Override
    public final wn0 b() {
        yn0 impl;
        wn0 wn0Var;
        synchronized (this.lock) {
            if (Build.VERSION.SDK_INT >= 29) {
                t4.s(this.view);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                wn0Var = new wn0(new co0());
            } else {
                // reflectionAllowed is static, so one failure switches every holder in the process
                // to eo0 for good.
                if (reflectionAllowed) {
                    try {
                        impl = new bo0(this.view, new mp(), new lp());
                    } catch (Throwable th) {
                        // fall back to a view-backed implementation from now on
                        reflectionAllowed = false;
                        impl = new eo0(getOrCreateContainer(this.view));
                    }
                } else {
                    impl = new eo0(getOrCreateContainer(this.view));
                }
                wn0Var = new wn0(impl);
            }
        }
        return wn0Var;
    }
}
