// Stand-in for AndroidX customview's AbsSavedState: the framework AbsSavedState.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class SavedStateBase extends AbsSavedState {
    protected SavedStateBase(Parcelable superState) {
        super(superState);
    }

    /**
     * Unlike AndroidX's AbsSavedState, which offers this constructor on every API level, the
     * framework constructor called here exists only from API 24.
     */
    protected SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
