/*
 * Wraps an android.graphics.Path and adds round-rect, append, boolean-combine, bounds and reset
 * operations. addRoundRect and getBounds share one lazily allocated RectF. A call to either
 * overwrites what the other wrote, which is harmless because each fills the rect before reading
 * it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    public RectF bounds;
    public float[] radii;
    public final Path path;

    public AndroidPath(Path path) {
        this.path = path;
    }

    public static final void addPath(AndroidPath androidPath, AndroidPath androidPath2) {
        // Float.intBitsToFloat(0) is +0.0f, so the other path is appended with no offset.
        androidPath.path.addPath(androidPath2.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    public static final void addRoundRect(AndroidPath androidPath, RoundRect roundRect) {
        if (androidPath.bounds == null) {
            androidPath.bounds = new RectF();
        }
        RectF rectF = androidPath.bounds;
        rectF.getClass();
        float f = roundRect.a;
        long j = roundRect.h;
        long j2 = roundRect.g;
        long j3 = roundRect.f;
        long j4 = roundRect.e;
        // a, b, c and d reach RectF.set as left, top, right and bottom.
        rectF.set(f, roundRect.b, roundRect.c, roundRect.d);
        // The eight-float radii array is allocated once and reused by later calls.
        if (androidPath.radii == null) {
            androidPath.radii = new float[8];
        }
        float[] fArr = androidPath.radii;
        fArr.getClass();
        // Each corner radius packs x in the high and y in the low 32 bits.
        fArr[0] = Float.intBitsToFloat((int) (j4 >> 32));
        fArr[1] = Float.intBitsToFloat((int) (4294967295L & j4));
        fArr[2] = Float.intBitsToFloat((int) (j3 >> 32));
        fArr[3] = Float.intBitsToFloat((int) (j3 & 4294967295L));
        fArr[4] = Float.intBitsToFloat((int) (j2 >> 32));
        fArr[5] = Float.intBitsToFloat((int) (4294967295L & j2));
        fArr[6] = Float.intBitsToFloat((int) (j >> 32));
        fArr[7] = Float.intBitsToFloat((int) (j & 4294967295L));
        Path path = androidPath.path;
        RectF rectF2 = androidPath.bounds;
        rectF2.getClass();
        float[] fArr2 = androidPath.radii;
        fArr2.getClass();
        path.addRoundRect(rectF2, fArr2, Path.Direction.CCW);
    }

    public final BoundsRect getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        rectF.getClass();
        // The bounds are computed into the shared RectF and copied into a new BoundsRect, so
        // callers never hold the reused mutable rect.
        this.path.computeBounds(rectF, true);
        return new BoundsRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final boolean combine(AndroidPath first, AndroidPath second, int i) {
        // 0 maps to DIFFERENCE, 1 to INTERSECT, 2 to UNION and 4 to REVERSE_DIFFERENCE. Every
        // other value, for example 3 or -1, falls through to XOR.
        Path.Op op = i == 0 ? Path.Op.DIFFERENCE
                : i == 1 ? Path.Op.INTERSECT
                : i == 4 ? Path.Op.REVERSE_DIFFERENCE : i == 2 ? Path.Op.UNION : Path.Op.XOR;
        // The parameters are already typed AndroidPath, so this check fails only for null, which
        // raises UnsupportedOperationException rather than a NullPointerException.
        if (!(first instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path firstPath = first.path;
        if (!(second instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path secondPath = second.path;
        // The result of combining first and second replaces this path's contents. The return value
        // is Path.op's success flag.
        return this.path.op(firstPath, secondPath, op);
    }

    public final void clear() {
        this.path.reset();
    }
}
