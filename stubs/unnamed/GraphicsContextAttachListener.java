// Stands in for the attach listener of Compose UI's AndroidGraphicsContext: registers the holder's
// component callbacks while the view is attached.
package unnamed;

import android.view.View;

public final class GraphicsContextAttachListener implements View.OnAttachStateChangeListener {
    public final ViewCompositionHolder holder;

    public GraphicsContextAttachListener(int kind, ViewCompositionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (!holder.registered) {
            view.getContext().getApplicationContext().registerComponentCallbacks(holder.componentCallbacks);
            holder.registered = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (holder.registered) {
            view.getContext().getApplicationContext().unregisterComponentCallbacks(holder.componentCallbacks);
            holder.registered = false;
        }
    }
}
