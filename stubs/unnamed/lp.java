// Stands in for Compose UI's CanvasDrawScope under its renamed name: d = size (packed floats),
// f = its draw parameters (c = the canvas), c = configurePaint.
package unnamed;

import android.graphics.Paint;

public class lp {
    public long size;
    public final Params f = new Params();

    public long d() {
        return size;
    }

    /** A paint for brush in style at alpha; the stand-in keeps only alpha and fill/stroke. */
    public Paint c(Brush brush, oa0 style, float alpha, BlendColorFilter colorFilter, int blendMode, int filterQuality) {
        Paint paint = new Paint();
        paint.setAlpha(Math.round(alpha * 255));
        paint.setStyle(style instanceof Stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        return paint;
    }

    /** Compose UI's DrawParams: c = the canvas drawn on. */
    public static final class Params {
        public DrawCanvas c;
    }
}
