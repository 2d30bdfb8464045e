// Stands in for Compose UI's ViewLayerContainer under its renamed name.
package unnamed;

import android.content.Context;

public final class ty2 extends ka0 {
    public ty2(Context context) {
        super(context);
    }
}
