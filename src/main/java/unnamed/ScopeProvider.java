package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeProvider {
    private ScopeProvider() {
    }

    /** androidx.lifecycle's lifecycleScope: cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    /** The device ids of the account's line records kept on this install. */
    public static Set<String> localDeviceIds(List tunnels, String baseUrl, String account) {
        Set<String> ids = new LinkedHashSet<>();
        for (Object entry : tunnels) {
            ManagedTunnelRecord tunnel = (ManagedTunnelRecord) entry;
            if (Intrinsics.areEqual(tunnel.baseUrl, baseUrl) && tunnel.account.equals(account) && !StringsKt.isBlank(tunnel.deviceId)) {
                ids.add(tunnel.deviceId);
            }
        }
        return ids;
    }

    /**
     * A device may be revoked from the device list unless it is one of this install's lines, or a
     * line of the account is recorded without its device id yet (it could be any listed device).
     */
    public static boolean isRevocable(String deviceId, List tunnels, String baseUrl, String account) {
        if (StringsKt.isBlank(deviceId) || localDeviceIds(tunnels, baseUrl, account).contains(deviceId)) {
            return false;
        }
        for (Object entry : tunnels) {
            ManagedTunnelRecord tunnel = (ManagedTunnelRecord) entry;
            if (Intrinsics.areEqual(tunnel.baseUrl, baseUrl) && tunnel.account.equals(account) && StringsKt.isBlank(tunnel.deviceId)) {
                return false;
            }
        }
        return true;
    }

    /** Material's ProvideContentColorTextStyle: the stand-in UI keeps its own text style, so it runs content. */
    public static void provideContent(long contentColor, TextStyle style, ComposeContent content, ComposeRecorder composer, int changed) {
        content.g(composer, 0);
    }

    /**
     * The Compose runtime's path to a group or one of its slots (ActionRunnable case 4). No job runs
     * that case and no slot table is made here, so there is no path to work out.
     */
    public static java.util.ArrayList collectPath(GroupReader reader, int group, Integer slot) {
        throw new UnsupportedOperationException("collectPath");
    }
}
