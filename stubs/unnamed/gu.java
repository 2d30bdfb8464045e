// Stand-in for emoji2's DefaultEmojiCompatConfig (renamed gu): v looks for the system's
// downloadable emoji font provider (a system app's), or answers null when there is none. T is Compose UI's
// Modifier materialize (composed modifiers), merged into the same class: the stand-in has no
// composed modifiers, so the chain is returned as it is.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

public final class gu {
    private gu() {
    }

    public static EmojiCompatConfig v(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new EmojiCompatConfig(new FontRequestMetadataLoader());
            }
        }
        return null;
    }

    public static ue1 T(rm0 composer, ue1 modifier) {
        return modifier;
    }
}
