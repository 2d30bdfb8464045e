// Stands in for Compose UI's BitmapPainter under its renamed name: the bitmap an image node shows.
package unnamed;

import android.graphics.Bitmap;

public final class i7 {
    public final Bitmap bitmap;

    public i7(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i7 && ((i7) o).bitmap == bitmap;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(bitmap);
    }
}
