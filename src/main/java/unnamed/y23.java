/*
 * Renders a filled, anti-aliased circle into an alpha-only bitmap and wraps it in a BitmapPainter.
 */
package unnamed;

public final class y23 {
    private y23() {
    }

    /** Compose foundation's createHandleImage: a filled circle of the given radius. */
    public static BitmapPainter y(CacheDrawScope scope, float radius) {
        // The radius is rounded up before doubling. Radius 2.3 gives 3 and size 6, so the circle
        // is centred at 3,3 with radius 3. Radius 0 gives a 1x1 bitmap.
        int size = (int) Math.ceil(radius) * 2;
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(size, 1), Math.max(size, 1), android.graphics.Bitmap.Config.ALPHA_8);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        new android.graphics.Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return new BitmapPainter(bitmap);
    }
}
