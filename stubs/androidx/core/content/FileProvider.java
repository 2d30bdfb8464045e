// Stands in for AndroidX core's FileProvider: shares files of the app's cache folder with another
// app (the system installer) through content:// URIs that the intent grants it to read.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {

    /** content://authority/cache/path, for a file inside the cache folder. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String root = cacheRoot(context);
        String path = canonical(file);
        if (!path.startsWith(root + "/")) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority).appendPath("cache")
                .appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/")).build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String root = cacheRoot(getContext());
        File file = new File(root, uri.getPath().substring("/cache/".length()));
        // Only read mode opens here, while the real FileProvider also opens files for writing.
        if (!"r".equals(mode) || !canonical(file).startsWith(root + "/")) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private static String cacheRoot(Context context) {
        return canonical(context.getCacheDir());
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // The real provider takes the type from the file's extension.
        return "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The real provider answers with the file's display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The real FileProvider deletes the file instead of throwing.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
