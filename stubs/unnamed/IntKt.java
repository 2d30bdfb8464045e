// Stands in for Compose UI text's TextPaint.setAlpha(Float): NaN leaves the paint's alpha as it is.
package unnamed;

import android.text.TextPaint;

public final class IntKt {
    private IntKt() {
    }

    public static void applyTextAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}
