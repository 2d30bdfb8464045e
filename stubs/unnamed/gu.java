// Stand-in for emoji2's DefaultEmojiCompatConfig (renamed gu): v looks for the system's
// downloadable emoji font provider; there is none here, so it answers null.
package unnamed;

import android.content.Context;

public final class gu {
    private gu() {
    }

    public static jc0 v(Context context) {
        return null;
    }
}
