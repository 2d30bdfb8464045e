// Stands in for Compose UI for Android's resource readers under their renamed names: h = colorResource.
package unnamed;

import android.content.Context;

public final class qc1 {
    public static long h(int id, rm0 composer) {
        Context context = (Context) composer.j(e6.b);
        return Colors.of(context.getColor(id));
    }
}
