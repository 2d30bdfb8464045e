package unnamed;

/** Top-level functions merged into one class by the build; e is Compose foundation's Image. */
public final class AppFunctions {
    private AppFunctions() {
    }

    /** Image(painter, modifier): shows the painter's bitmap in an image node. */
    public static void e(BitmapPainter painter, ue1 modifier, rm0 composer) {
        Nodes.bitmap(composer, painter, modifier);
    }

    /**
     * Copies [in] to [out] while [active] holds and before [deadline] (elapsedRealtime), reporting
     * the bytes copied and the expected length (-1 if unknown) to [progress]. A body longer or
     * shorter than a known length fails.
     */
    public static long r(java.io.InputStream in, java.io.OutputStream out, long length, long deadline, DownloadActiveCheck active, CancellationCallback progress) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        long copied = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            if (!(Boolean) active.invoke()) {
                throw new java.util.concurrent.CancellationException("download cancelled");
            }
            if (android.os.SystemClock.elapsedRealtime() > deadline) {
                throw new java.net.SocketTimeoutException("下载超时");
            }
            copied += n;
            if (length >= 0 && copied > length) {
                throw new java.io.IOException("下载内容超出声明的长度");
            }
            out.write(buffer, 0, n);
            progress.invoke(copied, length);
        }
        if (length >= 0 && copied != length) {
            throw new java.io.IOException("下载内容不完整");
        }
        out.flush();
        return copied;
    }

    /** An unidentified library composable (ConfigContent restarts it); the stand-in UI emits nothing for it. */
    public static void i(boolean enabled, ue1 modifier, boolean expanded, cy1 state, rm0 composer, int changed) {
    }
}
