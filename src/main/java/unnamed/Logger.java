package unnamed;

import android.util.Log;

/** The app's log under the names the code calls. */
public final class Logger {
    private static final String TAG = "InstantLink";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
