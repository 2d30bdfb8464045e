// Stand-in for emoji2's font request config (renamed uk): a is the context fonts load for.
package unnamed;

import android.content.Context;

public final class uk {
    public final Context a;

    public uk(Context a) {
        this.a = a;
    }
}
