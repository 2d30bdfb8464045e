/*
 * Runs EndpointLatencyProbe as the block given to runBlocking and checks that an installed
 * package's icon comes back as a Bitmap, the same instance on a second run, and that an unknown
 * package gives null with no IconCache entry.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndpointLatencyProbeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Object run(String endpoint, int variant) throws InterruptedException {
        // The probe itself is the suspend block, so run returns whatever the block produces; the
        // null argument and variant pass through as given.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new EndpointLatencyProbe(endpoint, context, null, variant));
    }

    @Test
    public void appIconIsLoadedOnceUnderKotlinxAndUnknownPackagesGiveNull() throws Exception {
        shadowOf(context.getPackageManager()).setApplicationIcon("com.example.routed", new ColorDrawable(Color.RED));
        Bitmap icon = (Bitmap) run("com.example.routed", 1);
        assertNotNull(icon);
        assertSame(icon, run("com.example.routed", 1));
        assertNull(run("no.such.package", 1));
        assertNull(IconCache.cache.get("no.such.package"));
    }
}
