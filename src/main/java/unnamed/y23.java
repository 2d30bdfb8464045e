package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class y23 {
    private y23() {
    }

    /** Material3's OutlinedTextField color tokens: the ColorScheme role each one names (see kt.b). */
    public static final String H = "onSurface", N = "onSurface", u = "onSurface", B = "onSurface", s = "primary",
            A = "error", K = "primary", T = "outline", x = "onSurface", E = "error", J = "onSurfaceVariant",
            S = "onSurfaceVariant", w = "onSurface", D = "onSurfaceVariant", M = "onSurfaceVariant", V = "onSurfaceVariant",
            z = "onSurface", G = "error", I = "primary", R = "onSurfaceVariant", v = "onSurface", C = "error",
            O = "onSurfaceVariant", L = "onSurfaceVariant", U = "onSurfaceVariant", y = "onSurface", F = "error",
            P = "onSurfaceVariant", Q = "onSurfaceVariant";

    /** kotlinx.coroutines' launch. */
    public static LaunchedJob H(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutinesKt.launch(scope, context, block, defaults);
    }

    /** Kotlin's closeFinally: closes [closeable] after [cause], keeping a close failure as suppressed. */
    public static void w(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** Compose foundation's createHandleImage: a filled circle of the given radius. */
    public static BitmapPainter y(CacheDrawScope scope, float radius) {
        int size = (int) Math.ceil(radius) * 2;
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(size, 1), Math.max(size, 1), android.graphics.Bitmap.Config.ALPHA_8);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        new android.graphics.Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return new BitmapPainter(bitmap);
    }
}
