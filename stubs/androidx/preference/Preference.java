// Stand-in for AndroidX preference's Preference: a keyed settings row that (re)binds its view.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Preference {
    public final Context context;
    public String key;
    public View view;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            key = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "key");
        }
    }

    public final Context getContext() {
        return context;
    }

    public final String getKey() {
        return key;
    }

    /** Fills the row's view. */
    public void onBindView(View view) {
        this.view = view;
    }

    /** Binds the row's view again after the preference's value changed. */
    public void refresh() {
        if (view != null) {
            onBindView(view);
        }
    }
}
