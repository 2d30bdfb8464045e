/*
 * Exposes a clip's description, value, URI and fallback URI, plus a release call.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentClip {
    ClipDescription getDescription();

    Object getValue();

    Uri getUri();

    void release();

    Uri getFallbackUri();
}
