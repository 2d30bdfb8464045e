package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class ViewUtils {
    /** Sets filter as the only input filter of view. */
    public static void applyAction(TextView view, InputFilter filter) {
        view.setFilters(new InputFilter[]{filter});
    }
}
