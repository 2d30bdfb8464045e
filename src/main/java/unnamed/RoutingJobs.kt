/*
 * Loads, edits and saves the per-app routing of the signed-in account's current line.
 * loadRoutingDraft fills the activity's state values from the line's config and, when it matches,
 * a saved draft. RoutingSaveHandler captures tunnel, config, mode and selection and launches the
 * save in the activity's lifecycle scope. saveRouting checks that the account and config are
 * unchanged, rewrites the config text with the new app list, stores it, and makes the result the
 * new saved baseline.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.wireguard.android.Application
import com.wireguard.android.activity.ManagedRoutingActivity
import java.io.BufferedReader
import java.io.StringReader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** One routing save at a time. */
object RoutingSaveGuard {
    /**
     * A process-wide Mutex, so any work that locks it waits for other holders. It is not locked in
     * this file.
     */
    @JvmField
    val mutex = Mutex()
}

/** Kind 1: the routing screen's save button. */
class RoutingSaveHandler(private val activity: ManagedRoutingActivity, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val tunnel = activity.tunnel
        // configState is set last by loadRoutingDraft, so it stays null until loading finishes and
        // the button does nothing before then.
        val config = activity.configState.value as ConfigSource?
        if (activity.isSaving() || tunnel == null || config == null) return Unit
        activity.setSaving(true)
        activity.statusState.value = ""
        val mode = activity.mode
        // Mode 0 writes no app list, so the current selection is ignored.
        val apps = if (mode == 0) emptySet() else activity.selection as Set<String>
        // The coroutine uses the values captured above, so edits made after the click do not
        // change this save. It is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch { SaveRoutingSettings(activity, tunnel, config, mode, apps).save() }
        return Unit
    }
}

/**
 * Parses a comma-separated list, keeping the first-seen order and dropping blanks and duplicates.
 * For example " a, b,,a " gives {a, b}, and null gives an empty set.
 */
private fun appList(value: String?): Set<String> =
    value?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toCollection(LinkedHashSet()) ?: emptySet()

/**
 * TunnelCoroutine kind 15: reads the signed-in account's current line and its app lists, restores
 * an unsaved draft of the same line from [saved], and lists the installed apps that use the
 * network.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadRoutingDraft(activity: ManagedRoutingActivity, saved: Bundle?) {
    val auth = activity.auth
    if (auth == null) {
        activity.statusState.value = "请先登录后再设置代理模式"
        return
    }
    val store = TunnelStore(activity.applicationContext)
    // Only records of this account count, matched on both base URL and email.
    val records = store.getManagedTunnels().filter { it.baseUrl == auth.baseUrl && it.email == auth.email }
    val stored = store.prefs.getString("selected_tunnel", null)
    // The stored selection is used when it belongs to this account; otherwise the first record is
    // used. With no records the name is null and the no-line message is shown.
    val name = (records.firstOrNull { it.tunnelName == stored } ?: records.firstOrNull())?.tunnelName
    val tunnel = name?.let { n -> Application.getTunnelManager().getTunnels().firstOrNull { it.name == n } }
    if (tunnel == null) {
        activity.statusState.value = "当前账号还没有线路，请先选择线路"
        return
    }
    val config = try {
        tunnel.getConfigAsync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        activity.statusState.value = "读取线路配置失败：" + e.message
        return
    }
    val attributes = config.interfaceSection.attributes
    // The key match ignores case, and the first matching entry wins.
    val included = appList(attributes.entries.firstOrNull { it.key.equals("IncludedApplications", true) }?.value)
    val excluded = appList(attributes.entries.firstOrNull { it.key.equals("ExcludedApplications", true) }?.value)
    activity.tunnel = tunnel
    // If both lists are present, IncludedApplications decides: the mode is 1 and the included set
    // is selected.
    activity.savedMode = if (included.isNotEmpty()) 1 else if (excluded.isNotEmpty()) 2 else 0
    activity.savedSelection = if (included.isNotEmpty()) included else excluded
    // A draft is restored only if the bundle was written for the same line, account and base URL.
    // Otherwise the choices would leak across accounts or lines.
    val draft = saved != null && saved.getString("draft_tunnel") == tunnel.name &&
        saved.getString("draft_account") == auth.account && saved.getString("draft_base") == auth.baseUrl
    activity.modeState.value = if (draft) saved!!.getInt("mode") else activity.savedMode
    activity.selectionState.value = if (draft) LinkedHashSet(saved!!.getStringArrayList("selected") ?: emptyList<String>()) else activity.savedSelection
    val pm = activity.packageManager
    // The package query runs on the IO dispatcher. Packages without applicationInfo are skipped,
    // and entries are sorted by lowercased label.
    activity.itemsState.value = withContext(Dispatchers.IO) {
        pm.getPackagesHoldingPermissions(arrayOf(Manifest.permission.INTERNET), 0)
            .mapNotNull { info -> info.applicationInfo?.let { RoutingEntry(info.packageName, it.loadLabel(pm).toString()) } }
            .sortedBy { it.label.lowercase() }
            .let { ArrayList(it) }
    }
    activity.configState.value = config
    activity.statusState.value = ""
}

/**
 * Writes the routing choice into the line's config: mode 1 keeps only [apps] on the line
 * (IncludedApplications), mode 2 keeps them off it (ExcludedApplications), mode 0 drops both. The
 * next connection of the line runs with the stored config.
 */
suspend fun saveRouting(activity: ManagedRoutingActivity, tunnel: Tunnel, config: ConfigSource, mode: Int, apps: Set<String>) {
    // The session is read again because the account may have changed while the screen was open.
    // The save is refused unless the account and base URL still match and the line still belongs
    // to that account.
    val auth = AuthReader(activity).read() ?: throw IllegalStateException("请先登录后再保存")
    if (auth.account != activity.auth?.account || auth.baseUrl != activity.auth?.baseUrl ||
        !TunnelRoutingHelper.isAccountTunnel(activity, tunnel.name)) {
        throw IllegalStateException("当前线路已不属于登录的账号，请重新打开代理模式")
    }
    // This is an identity check. A config replaced since loading means the save would overwrite
    // newer settings, so it is refused. A null current config passes.
    if (tunnel.config != null && tunnel.config !== config) throw IllegalStateException("线路配置已变化，请重新打开代理模式")
    if (mode != 0 && apps.isEmpty()) throw IllegalArgumentException("请至少选择一个应用")
    // DispatchFunction case 4 drops blank lines and the app-list lines.
    val strip = DispatchFunction(4)
    val kept = config.readText().lines().filter { strip.apply(it) as Boolean }
    val text = buildString {
        for (line in kept) {
            append(line).append('\n')
            // The list line goes right after the [Interface] header, matched ignoring case and
            // surrounding spaces. Mode 2 with {a, b} adds "ExcludedApplications = a, b". Without
            // that header no list is written.
            if (mode != 0 && line.trim().equals("[Interface]", true)) {
                append(if (mode == 1) "IncludedApplications" else "ExcludedApplications").append(" = ").append(apps.joinToString(", ")).append('\n')
            }
        }
    }
    // A parse failure throws before saveConfig, so the stored config stays as it was.
    val updated = withContext(Dispatchers.IO) { ConfigSource.parse(BufferedReader(StringReader(text))) }
    tunnel.saveConfig(updated)
    activity.configState.value = updated
    // The saved mode and selection become the values the screen compares its current choices
    // against.
    activity.savedMode = mode
    activity.savedSelection = apps
}
