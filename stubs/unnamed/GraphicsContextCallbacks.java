// Stands in for the component callbacks of Compose UI's AndroidGraphicsContext (nothing to trim here).
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class GraphicsContextCallbacks implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
