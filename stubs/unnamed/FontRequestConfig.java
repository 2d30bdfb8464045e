// Stand-in for emoji2's font request config: a is the context fonts load for.
package unnamed;

import android.content.Context;

public final class FontRequestConfig {
    public final Context a;

    public FontRequestConfig(Context a) {
        this.a = a;
    }
}
