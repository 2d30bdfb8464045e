/*
 * Turns a drag that starts on a view into touches on a popup's list. On down it posts tap and
 * long-press tasks; on a move that leaves the view by more than the touch slop, it cancels them
 * and asks the subclass whether to start forwarding. While forwarding, each event is moved from
 * the view's screen position to the list's and handed to the list until the list declines it or
 * the gesture ends, and then dismissPopup is called. The forwarding flag and pointer id carry
 * state between events, and detaching resets them.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Created on the first down with mode 0 and posted again on each later down after tapTimeout.
     */
    public ForwardingTask tapRunnable;
    /**
     * Created on the first down with mode 1 and posted after longPressTimeout.
     */
    public ForwardingTask longPressRunnable;
    /**
     * True while events go to the popup list; set from every onTouch result and cleared on detach.
     */
    public boolean forwarding;
    /**
     * Pointer captured on down: moves are tracked by this id and it is passed with forwarded
     * events. It is -1 after detach.
     */
    public int activePointerId;
    /**
     * Screen-location buffer reused for both getLocationOnScreen calls, so no array is allocated
     * per event.
     */
    public final int[] locationBuffer = new int[2];
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the tap timeout and the long-press timeout
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    /**
     * Either task is null before the first down, so this can run at any time.
     */
    public final void cancelPending() {
        ForwardingTask longPress = this.longPressRunnable;
        View view = this.view;
        if (longPress != null) {
            view.removeCallbacks(longPress);
        }
        ForwardingTask tap = this.tapRunnable;
        if (tap != null) {
            view.removeCallbacks(tap);
        }
    }

    /**
     * Dismisses the popup only if it is showing and returns true, which makes onTouch stop
     * forwarding; an override that returns false keeps forwarding on.
     */
    public boolean dismissPopup() {
        PopupMenuHandle popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kept so the return value also claims the event that ends forwarding.
        boolean wasForwarding = this.forwarding;
        View view2 = this.view;
        boolean z;
        // Breaking out of this block skips the dismiss path and leaves z true, so forwarding
        // continues.
        forward: {
            if (wasForwarding) {
                PopupMenuHandle popup = getPopup();
                if (popup != null && popup.isShowing()) {
                    PopupListView listView = popup.getListView();
                    if (listView != null && listView.isShown()) {
                        // A history-free copy, so offsetting it leaves the caller's event
                        // untouched; it is recycled once the list has seen it.
                        MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
                        int[] iArr = this.locationBuffer;
                        // Adding the view's screen origin and subtracting the list's maps
                        // view-local points to list-local ones; a view at (100,200), a list at
                        // (80,260) and a touch at (10,10) give (30,-50).
                        view2.getLocationOnScreen(iArr);
                        forwardedEvent.offsetLocation(iArr[0], iArr[1]);
                        listView.getLocationOnScreen(iArr);
                        forwardedEvent.offsetLocation(-iArr[0], -iArr[1]);
                        boolean handled = listView.onForwardedEvent(forwardedEvent, this.activePointerId);
                        forwardedEvent.recycle();
                        int actionMasked = motionEvent.getActionMasked();
                        // The gesture ends on up and cancel, so forwarding
                        // stops even if the list handled the event.
                        if (handled && actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
                            z = true;
                            break forward;
                        }
                    }
                }
                // Reached when the popup or list is not shown, the list declined the event, or the
                // gesture ended.
                if (dismissPopup()) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = false;
                // A disabled view never starts forwarding.
                if (view2.isEnabled()) {
                    int actionMasked2 = motionEvent.getActionMasked();
                    if (actionMasked2 == MotionEvent.ACTION_DOWN) {
                        this.activePointerId = motionEvent.getPointerId(0);
                        if (this.tapRunnable == null) {
                            this.tapRunnable = new ForwardingTask(this, 0);
                        }
                        view2.postDelayed(this.tapRunnable, this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new ForwardingTask(this, 1);
                        }
                        view2.postDelayed(this.longPressRunnable, this.longPressTimeout);
                    } else if (actionMasked2 == MotionEvent.ACTION_UP) {
                        cancelPending();
                    } else if (actionMasked2 == MotionEvent.ACTION_MOVE) {
                        // A negative index means the tracked pointer is not in this event, so the
                        // move is ignored.
                        int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                        if (pointerIndex >= 0) {
                            float x = motionEvent.getX(pointerIndex);
                            float y = motionEvent.getY(pointerIndex);
                            float f = this.touchSlop;
                            // The slop widens every edge, so a view 200 wide with slop 8 keeps x
                            // within [-8, 208) without triggering.
                            if (!(x >= -f && y >= -f && x < (view2.getRight() - view2.getLeft()) + f
                                    && y < (view2.getBottom() - view2.getTop()) + f)) {
                                cancelPending();
                                // Requested before onForwardingStarted, so parents stop
                                // intercepting even if the subclass declines.
                                view2.getParent().requestDisallowInterceptTouchEvent(true);
                                if (onForwardingStarted()) {
                                    z = true;
                                }
                            }
                        }
                    } else if (actionMasked2 == MotionEvent.ACTION_CANCEL) {
                        cancelPending();
                    }
                }
                if (z) {
                    // Cancel the touch on the source view now that events go to the popup
                    long now = SystemClock.uptimeMillis();
                    // Action 3 is MotionEvent.ACTION_CANCEL at (0,0). It is sent only on the event
                    // where forwarding begins, because later events take the forwarding branch.
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                    view2.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
            }
        }
        this.forwarding = z;
        // The event that ends forwarding still returns true, because wasForwarding is true.
        return z || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.forwarding = false;
        this.activePointerId = -1;
        ForwardingTask tap = this.tapRunnable;
        if (tap != null) {
            this.view.removeCallbacks(tap);
        }
    }

    /**
     * The popup whose list receives forwarded events; null stops forwarding.
     */
    public abstract PopupMenuHandle getPopup();

    /**
     * Called once the finger leaves the view past the slop; returning true begins forwarding.
     */
    public abstract boolean onForwardingStarted();
}
