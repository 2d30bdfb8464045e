/*
 * Runs one of four deferred actions chosen by variant and passes the stored int to the target,
 * cast to that variant's type: an IntConsumer, an AccountPage whose scroll view is scrolled, a
 * ManagedNodesFileCodec, or a SideSheetBehavior that settles its view. If the target's type does
 * not match the variant, run throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.function.IntConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int variant;
    public final Object target;
    /**
     * The int handed to every variant: the consumer argument, the scroll y, the codec argument, or
     * the sheet state to settle to.
     */
    public final int runnableIndex;

    public DispatchRunnable(int runnableIndex, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.runnableIndex = runnableIndex;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int value = this.runnableIndex;
        switch(this.variant) {
            case 0: {
                ((IntConsumer)target).accept(value);
                return;
            }
            case 1: {
                ScrollView scrollView = ((AccountPage)target).scrollView;
                // An unset scroll view is reported as an uninitialized property.
                if(scrollView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scroll");
                    throw null;
                }
                // Scrolls vertically only; x stays 0.
                scrollView.scrollTo(0, value);
                return;
            }
            case 2: {
                ((ManagedNodesFileCodec)target).apply(value);
                return;
            }
            // Every variant other than 0, 1 and 2 lands here, so the target must be a
            // SideSheetBehavior.
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior)target;
                View view = (View)behavior.viewRef.get();
                // Does nothing once the sheet's view has been cleared.
                if(view != null) {
                    behavior.startSettling(view, value, false);
                }
            }
        }
    }
}
