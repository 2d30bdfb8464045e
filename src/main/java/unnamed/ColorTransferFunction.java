/*
 * Holds a selector that picks one of several curves for transferValue, plus static helpers that
 * read Configuration and Insets fields, cast to ContentCaptureSession, or build and throw
 * exceptions. Types 2 and 3 are computed inline as piecewise curves, while 4, 5, 6 and every other
 * value delegate to static methods of ot.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Insets;
import android.view.contentcapture.ContentCaptureSession;

/**
 * type selects the curve used by transferValue. apply(float) ignores it and returns its input
 * unchanged.
 */
public final class ColorTransferFunction implements DoubleFunction, FloatTransform {
    public final int type;
    public ColorTransferFunction(int t) { this.type = t; }

    @Override
    public float apply(float f0) {
        return f0;
    }

    @Override
    public double transferValue(double x) {
        // Types 2 and 3 invert each other. Each has a linear piece below its threshold and a power
        // piece above it, and 0.04045 times 0.07739938 equals type 2's threshold 0.0031308, so the
        // pieces meet at the same point in both directions.
        switch (this.type) {
            case 2: {
                // Works on the magnitude and restores the sign with copySign, so a negative input
                // mirrors the positive one.
                double ax = x < 0.0 ? -x : x;
                double r = ax >= 0.0031308049535603718 ? (Math.pow(ax, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 : ax / 0.07739938080495357;
                return Math.copySign(r, x);
            }
            case 3: {
                double ax = x < 0.0 ? -x : x;
                // Example: for x = -0.01, the magnitude 0.01 is below 0.04045, so r = 0.01 *
                // 0.0773994 = 0.000774 and the result is -0.000774.
                double r = ax >= 0.04045 ? Math.pow(0.9478672985781991 * ax + 0.05213270142180095, 2.4) : ax * 0.07739938080495357;
                return Math.copySign(r, x);
            }
            case 4: {
                float[] table = ot.a;
                return ot.b(ot.c, x);
            }
            case 5: {
                float[] table = ot.a;
                return ot.a(ot.c, x);
            }
            case 6: {
                float[] table = ot.a;
                return ot.d(ot.d, x);
            }
            default: {
                float[] table = ot.a;
                return ot.c(ot.d, x);
            }
        }
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        // fontWeightAdjustment exists on Configuration only from API 31, so callers must check the
        // level first.
        return configuration.fontWeightAdjustment;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession)obj;
    }

    public static void throwNotSupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Appends n0 to the message the caller has already started in sb, then throws with the whole
     * text.
     */
    public static void throwIndexOutOfBounds(final int n0, final StringBuilder sb) {
        sb.append(n0);
        final String str0 = sb.toString();
        throw new IndexOutOfBoundsException(str0);
    }

    public static void throwFragmentError(final Object v0, final Object v1) {
        // The message is the word Fragment followed by both values with no separator between them.
        throw new SuperNotCalledException("Fragment " + v0 + v1);
    }

    public static void throwIllegalState(final Object v2, final Object v3, final String str0) {
        // The prefix str0 comes first, then v2 and v3 appended with no separator.
        throw new IllegalStateException(new StringBuilder(str0).append(v2).append(v3).toString());
    }

    public static void throwIllegalArgument(final Object v0, final String str0) {
        throw new IllegalArgumentException(new StringBuilder(str0).append(v0).toString());
    }

    public static void throwIndexOutOfBoundsMessage(final String str0) {
        throw new IndexOutOfBoundsException(str0);
    }

    public static void throwIllegalArgumentWithIndex(final String str0, final int n0) {
        final String str1 = new StringBuilder(str0).append(n0).toString();
        throw new IllegalArgumentException(str1);
    }

    public static void throwIllegalArgumentDetailed(final String str0, final Object v0, final Object v1, final Object v2) {
        throw new IllegalArgumentException(new StringBuilder(str0).append(v0).append(v1).append(v2).toString());
    }
}
