// Stands in for Compose UI for Android's resource readers: h = colorResource.
package unnamed;

import android.content.Context;

public final class ColorResources {
    public static long h(int id, rm0 composer) {
        Context context = (Context) composer.j(AndroidCompositionLocals.b);
        return Colors.of(context.getColor(id));
    }
}
