package unnamed;

/** The app's text composable under the name some screens use (same as c6.i). */
public final class Labels {
    private Labels() {
    }

    public static void label(String text, int sp, boolean bold, boolean muted, rm0 composer, int changed, int defaults) {
        c6.i(text, sp, bold, muted, composer, changed, defaults);
    }
}
