// Stand-in for AndroidX databinding's DataBindingUtil: the binding a root view carries.
package androidx.databinding;

import android.view.View;

import com.z94e.instantlink.R;

import unnamed.BindingUtil;

public final class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends BindingUtil> T getBinding(View view) {
        return view == null ? null : (T) view.getTag(R.id.dataBinding);
    }
}
