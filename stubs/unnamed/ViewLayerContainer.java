// Stands in for Compose UI's ViewLayerContainer.
package unnamed;

import android.content.Context;

public final class ViewLayerContainer extends DrawChildContainer {
    public ViewLayerContainer(Context context) {
        super(context);
    }
}
