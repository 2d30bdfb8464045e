package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Application icons by package name. */
public final class IconCache {
    public static final LruCache<String, Bitmap> cache = new LruCache<>(128);

    private IconCache() {
    }
}
