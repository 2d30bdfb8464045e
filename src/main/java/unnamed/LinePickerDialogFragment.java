/*
 * A full-screen dialog listing selectable lines in a Compose view, backed by snapshot states that
 * the UI reads. reload applies any cached managed-nodes result at once and launches a
 * RouteRefresher. applyConfig matches the selection against stored tunnels and, when the node set
 * changed, calls retest, which launches a LatencyProbe over up to 64 testable lines. applyFilter
 * rebuilds the visible list from allLines, the query and the probe results. Generation counters
 * rise on each reload, retest and view destruction, and their new values are passed to the
 * launched tasks.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LinePickerDialogFragment extends BaseDialogFragment {
    /**
     * Incremented by reload and onDestroyView; reload hands the new value to RouteRefresher.
     */
    public long loadGeneration;
    /**
     * Incremented by retest and onDestroyView; retest hands the new value to LatencyProbe.
     */
    public long testGeneration;
    /**
     * When non-null, updateSummary shows this text instead of the available count; reload sets it
     * only when cached data exists.
     */
    public String refreshStatus;
    /**
     * Id of the stored tunnel matching the selected key, name and address; the line with this id
     * is marked selected.
     */
    public String selectedId;
    /**
     * Enables sorting in applyFilter; retest turns it off, since results are cleared.
     */
    public boolean sortByLatency;
    public String selectedName;
    public String selectedAddress;
    /**
     * Holds the LatencyProbe job started by retest.
     */
    public LaunchedTask loadJob;
    /**
     * Holds the RouteRefresher job started by reload.
     */
    public LaunchedTask refreshJob;
    /**
     * The filtered LineItem list the UI renders.
     */
    public final CacheState lines;
    public final CacheState statusMessage;
    public final CacheState summaryText;
    /**
     * Search text; getQuery reads it for every refilter.
     */
    public final CacheState queryState;
    public final CacheState loadingState;
    public final CacheState refreshingState;
    /**
     * Unfiltered nodes from the last applied config; empty until one arrives.
     */
    public List allLines;
    /**
     * Maps a line id to its measured latency, shown as "N ms"; cleared by retest.
     */
    public final LinkedHashMap latencies;
    /**
     * Ids still being probed, which show the in-progress status.
     */
    public final LinkedHashSet testingIds;

    public LinePickerDialogFragment() {
        List empty = CollectionsKt.emptyList();
        this.lines = SnapshotFactory.stateOf(empty);
        this.statusMessage = SnapshotFactory.stateOf("正在加载线路…");
        this.summaryText = SnapshotFactory.stateOf("");
        this.queryState = SnapshotFactory.stateOf("");
        this.loadingState = SnapshotFactory.stateOf(Boolean.FALSE);
        this.refreshingState = SnapshotFactory.stateOf(Boolean.FALSE);
        this.allLines = empty;
        this.latencies = new LinkedHashMap();
        this.testingIds = new LinkedHashSet();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ComposeContainerView composeContainerView = new ComposeContainerView(requireContext());
        composeContainerView.setViewCompositionStrategy(CompositionStrategy.DISPOSE_WITH_LIFECYCLE);
        composeContainerView.setContent(new ComposeContent(-1536280788, true, new LinePickerContent(this, 1)));
        return composeContainerView;
    }

    @Override
    public final void onDestroyView() {
        // Both generations are bumped before the jobs are cancelled, so values held by running
        // tasks no longer match. The jobs are then nulled.
        this.loadGeneration++;
        this.testGeneration++;
        TaskHandle job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshJob = null;
        TaskHandle job2 = this.loadJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.loadJob = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Set in onStart, after the dialog and its window exist, so the dialog fills the
                // screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // The first load does not force a refresh.
        reload(false);
    }

    public final void applyConfig(ManagedNodesResult x) {
        Object obj;
        // True when name, address and node list all equal the previous ones; latencies are then
        // kept and only the filter is reapplied.
        boolean sameIdentity = Intrinsics.areEqual(this.selectedName, x.name) && Intrinsics.areEqual(this.selectedAddress, x.address) && Intrinsics.areEqual(this.allLines, x.nodes);
        this.selectedName = x.name;
        this.selectedAddress = x.address;
        TunnelStore store = new TunnelStore(requireContext());
        Iterator it = store.getManagedTunnels().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                ManagedTunnelRecord tunnel = (ManagedTunnelRecord) obj;
                // The "selected_tunnel" preference is read again for each tunnel; if nothing
                // matches, selectedId becomes null.
                if (Intrinsics.areEqual(tunnel.key, store.prefs.getString("selected_tunnel", null)) && Intrinsics.areEqual(tunnel.name, this.selectedName) && tunnel.address.equals(this.selectedAddress)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ManagedTunnelRecord selectedTunnel = (ManagedTunnelRecord) obj;
        this.selectedId = selectedTunnel != null ? selectedTunnel.id : null;
        // Assigned before branching, so both retest and applyFilter see the new nodes.
        this.allLines = x.nodes;
        if (!x.nodes.isEmpty()) {
            if (sameIdentity) {
                applyFilter(getQuery());
                return;
            } else {
                this.allLines = x.nodes;
                // Runs before filtering so testingIds is filled and probed lines show as in
                // progress.
                retest();
                applyFilter(getQuery());
                return;
            }
        }
        // An empty node list cancels the probe, clears the visible list and shows the no-lines
        // message.
        TaskHandle job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        CacheState state = this.lines;
        List empty = CollectionsKt.emptyList();
        state.setValue(empty);
        state.setValue(empty);
        this.statusMessage.setValue("暂无可用线路");
        updateSummary();
    }

    /**
     * Keeps the nodes whose name or address contains the query, ignoring case; an empty query
     * keeps every node.
     */
    public final void applyFilter(String str) {
        updateSummary();
        Iterable iterable = this.allLines;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            LineNode node = (LineNode) obj;
            if (StringsKt.contains(node.name, str, true) || StringsKt.contains(node.address, str, true)) {
                arrayList.add(obj);
            }
        }
        List list = arrayList;
        if (this.sortByLatency) {
            // The sorted copy replaces list; arrayList stays in filter order.
            list = CollectionsKt.sortedWith(arrayList, new SelectingComparator(1, new SelectingComparator(0, new LineSortKey(new SwitchLambda(15), this))));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (LineNode node : (List<LineNode>) list) {
            String status;
            // Status priority: unavailable, then no test URL, then probing, then a measured
            // latency (42 becomes "42 ms"), else not measurable.
            if (!node.available) {
                status = "不可用";
            } else if (StringsKt.isBlank(node.testUrl)) {
                status = "未配置检测";
            } else if (this.testingIds.contains(node.id)) {
                status = "检测中…";
            } else {
                LinkedHashMap map = this.latencies;
                status = map.get(node.id) != null ? map.get(node.id) + " ms" : "暂不可测";
            }
            arrayList2.add(new LineItem(node, status, Intrinsics.areEqual(node.id, this.selectedId)));
        }
        this.lines.setValue(arrayList2);
        // Always set: the no-lines text when allLines is empty, otherwise the no-match text.
        this.statusMessage.setValue(this.allLines.isEmpty() ? "暂无可用线路" : "没有匹配的线路");
    }

    public final String getQuery() {
        return (String) this.queryState.getValue();
    }

    /**
     * Applies cached data synchronously so the list appears at once, then launches a refresh with
     * the force flag and this reload's generation.
     */
    public final void reload(boolean force) {
        TaskHandle job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        long j = this.loadGeneration + 1;
        this.loadGeneration = j;
        // The application context goes to background work so it does not hold the fragment's
        // context.
        Context contextApplicationContext = requireContext().getApplicationContext();
        ManagedNodesResult managedNodesResultLoad = ManagedNodesState.load(contextApplicationContext);
        if (managedNodesResultLoad != null) {
            applyConfig(managedNodesResultLoad);
        } else {
            TaskHandle job2 = this.loadJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            List empty = CollectionsKt.emptyList();
            this.allLines = empty;
            this.selectedName = null;
            this.selectedAddress = null;
            CacheState state = this.lines;
            state.setValue(empty);
            state.setValue(empty);
            this.statusMessage.setValue("正在加载线路…");
        }
        // Without cached data this is null, so the summary shows the available count, which is 0
        // because allLines was just cleared.
        this.refreshStatus = managedNodesResultLoad != null ? "正在刷新…" : null;
        updateSummary();
        setLoading(true);
        TaskHandle job3 = this.loadJob;
        // The refreshing flag reflects whether a latency probe is still active.
        setRefreshing(job3 != null && job3.isActive());
        this.refreshJob = LaunchHelpers.launch(ScopeProvider.lifecycleScope(getViewLifecycleOwner()), null, new RouteRefresher(contextApplicationContext, force, j, this, null), 3);
    }

    /**
     * Restarts latency probing. For example, with 100 testable lines the first 64 are marked and
     * probed, and the other 36 show as not measurable because they have no latency entry.
     */
    public final void retest() {
        long j = this.testGeneration + 1;
        this.testGeneration = j;
        TaskHandle job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.latencies.clear();
        Set set = this.testingIds;
        set.clear();
        this.sortByLatency = false;
        Iterable iterable = this.allLines;
        ArrayList testable = new ArrayList();
        for (Object obj : iterable) {
            LineNode node = (LineNode) obj;
            // Only available lines with a non-blank test URL are probed.
            if (node.available && !StringsKt.isBlank(node.testUrl)) {
                testable.add(obj);
            }
        }
        // Only the first 64 testable lines are probed
        List probed = CollectionsKt.take(testable, 64);
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(probed, 10));
        Iterator it = probed.iterator();
        while (it.hasNext()) {
            ids.add(((LineNode) it.next()).id);
        }
        set.addAll(ids);
        applyFilter(getQuery());
        Context contextApplicationContext = requireContext().getApplicationContext();
        // Set before launching, so the UI shows refreshing while the probe runs.
        setRefreshing(true);
        this.loadJob = LaunchHelpers.launch(ScopeProvider.lifecycleScope(getViewLifecycleOwner()), null, new LatencyProbe(j, this, probed, contextApplicationContext, null), 3);
    }

    public final void setLoading(boolean z) {
        this.loadingState.setValue(Boolean.valueOf(z));
    }

    public final void setRefreshing(boolean z) {
        this.refreshingState.setValue(Boolean.valueOf(z));
    }

    /**
     * With no refreshStatus, counts available lines; 5 nodes with 3 available give a count of 3.
     * The counter throws if it wraps past Integer.MAX_VALUE.
     */
    public final void updateSummary() {
        String string = this.refreshStatus;
        if (string == null) {
            List list = this.allLines;
            int count = 0;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((LineNode) it.next()).available && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            string = StringBuilders.concat("全部线路 · ", count, " 条可用");
        }
        this.summaryText.setValue(string);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (FragmentManagerCompat.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 1, 2131951627");
        }
        // Style and theme are set in onCreate, before the dialog is built.
        this.style = 1;
        this.theme = com.z94e.instantlink.R.style.AppTheme;
    }
}
