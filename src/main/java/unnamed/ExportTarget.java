/*
 * Holds an open output stream together with the activity, file name and Uri it belongs to, so that
 * export code can pass them as one value.
 */
package unnamed;

import android.net.Uri;

import java.io.OutputStream;

public final class ExportTarget {
    public final HostActivity context;
    public final OutputStream stream;
    public final String fileName;
    public final Uri uri;

    public ExportTarget(HostActivity hostActivity, OutputStream outputStream, String str, Uri uri) {
        this.context = hostActivity;
        this.stream = outputStream;
        this.fileName = str;
        this.uri = uri;
    }
}
