package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Checks a downloaded APK against its release. */
public final class ApkVerifier {
    public final Context context;

    public ApkVerifier(Context context) {
        this.context = context;
    }

    /** The file's sha256 must be the release's; otherwise the file is deleted and the check fails. */
    public void verify(File file, UpdateInfo info) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        // DispatchFunction case 7 gives each byte as two lowercase hex digits.
        DispatchFunction toHex = new DispatchFunction(7);
        for (byte b : digest.digest()) {
            hex.append(toHex.apply(b));
        }
        if (!hex.toString().equals(info.sha256)) {
            file.delete();
            throw new IllegalStateException("安装包校验失败，已删除，请重新检查更新");
        }
    }
}
