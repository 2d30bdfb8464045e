// Stands in for Compose UI graphics' ColorSpaces object under its renamed name (guess): a = a table
// its callers only read, c and d = transfer parameters, a..d(params, x) = transfer functions (the
// BT.2020 HLG/PQ curves, guess). Compose UI graphics is not served and the stand-in UI draws no
// colour spaces, so the transfer functions are not available here.
package unnamed;

public final class ot {
    public static final float[] a = new float[0];
    public static final Object c = new Object();
    public static final Object d = new Object();

    private ot() {
    }

    public static double a(Object params, double x) {
        throw new UnsupportedOperationException("colour space transfer functions are not in the stand-in");
    }

    public static double b(Object params, double x) {
        return a(params, x);
    }

    public static double c(Object params, double x) {
        return a(params, x);
    }

    public static double d(Object params, double x) {
        return a(params, x);
    }
}
