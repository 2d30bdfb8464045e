/*
 * Walks a view tree for unhandled-key listeners, looking only at views recorded in viewMap.
 * findKeyHandler goes depth-first and, at each view, reads the listener list stored under the
 * tag_unhandled_key_listeners tag, taking only the list's last entry.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.z94e.instantlink.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList pool = new ArrayList();
    public WeakHashMap viewMap;
    public SparseArray viewTags;
    public WeakReference focusedView;

    public final View findKeyHandler(View view) {
        WeakHashMap views = this.viewMap;
        // A null map, or a view missing from it, returns null without looking at any children.
        if (views != null && views.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are visited from the last index to the first, and the first non-null
                // result from a child ends the search.
                for (int index = viewGroup.getChildCount() - 1; index >= 0; index--) {
                    View keyHandler = findKeyHandler(viewGroup.getChildAt(index));
                    if (keyHandler != null) {
                        return keyHandler;
                    }
                }
            }
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int last = listeners.size() - 1;
                // An empty list gives a last of -1, and nothing is called.
                if (last >= 0) {
                    listeners.get(last).getClass();
                    MissingListener.p();
                }
            }
        }
        return null;
    }
}
