// Stand-in for emoji2's DefaultEmojiCompatConfig (renamed gu): v looks for the system's
// downloadable emoji font provider; there is none here, so it answers null. T is Compose UI's
// Modifier materialize (composed modifiers), merged into the same class: the stand-in has no
// composed modifiers, so the chain is returned as it is.
package unnamed;

import android.content.Context;

public final class gu {
    private gu() {
    }

    public static jc0 v(Context context) {
        return null;
    }

    public static ue1 T(rm0 composer, ue1 modifier) {
        return modifier;
    }
}
