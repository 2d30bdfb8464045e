package unnamed;

import android.widget.Toast;

import com.wireguard.android.Application;

public final class Toasts {
    private Toasts() {
    }

    /** Shows text in a long toast on the application's context. */
    public static void show(String text) {
        Toast.makeText(Application.get(), text, Toast.LENGTH_LONG).show();
    }

    /** Kotlin's NoWhenBranchMatchedException for an exhaustive when that matched no branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The same, for a value of a sealed type that no branch handles. */
    public static void unsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
