// Catch-all name. getDrawable stands in for AppCompat's ResourceManagerInternal.getDrawable (the
// drawable of an id for a context), as AppDialogHelper's tint hooks call it.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceLoader {
    public Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
