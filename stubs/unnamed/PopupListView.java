// Stand-in for AppCompat's DropDownListView: a popup's list that takes a gesture forwarded from
// the view that opened it; lifting the pointer over an item clicks that item.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public class PopupListView extends ListView {
    public PopupListView(Context context) {
        super(context);
    }

    /** True while the forwarded gesture is over this list and not finished. */
    public boolean onForwardedEvent(MotionEvent event, int activePointerId) {
        int index = event.findPointerIndex(activePointerId);
        if (index < 0) {
            return false;
        }
        int position = pointToPosition((int) event.getX(index), (int) event.getY(index));
        if (position == INVALID_POSITION) {
            return event.getActionMasked() == MotionEvent.ACTION_MOVE;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setSelection(position);
                return true;
            case MotionEvent.ACTION_UP:
                performItemClick(getChildAt(position - getFirstVisiblePosition()), position, getItemIdAtPosition(position));
                return false;
            default:
                return false;
        }
    }
}
