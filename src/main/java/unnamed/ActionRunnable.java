/*
 * Runs one of twenty-one small actions chosen by actionKind, with cases 0 to 19 plus a default.
 * Each branch casts the stored target and argument to the types it needs, then either does a side
 * effect and returns Unit or returns a computed value. Cases 4, 15 and 19 hand off to the three
 * private helpers below. Two of the helpers compute a packed float pair and use the same two-NaN
 * value when there is no position.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.HapticFeedbackConstants;
import android.view.textclassifier.TextClassification;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import androidx.preference.Preference;

import com.wireguard.android.activity.SettingsActivity;
import com.wireguard.android.fragment.TunnelListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements PageNavigator {
    /**
     * Selects the branch in run(); any value outside 0 to 19 falls through to the default branch.
     */
    public final int actionKind;
    /**
     * The meaning of target and argument depends entirely on actionKind; a pair that does not
     * match the branch's casts makes run() throw ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public ActionRunnable(int actionKind, Object target, Object argument) {
        this.actionKind = actionKind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object run() {
        switch (this.actionKind) {
            // Case 0 calls the wrapped navigator now and stores whatever it returns in the ref.
            case 0:
                ((ValueRef) this.target).value = ((PageNavigator) this.argument).run();
                return Unit.INSTANCE;
            case 1:
                ((Updatable) this.target).update(this.argument);
                return Unit.INSTANCE;
            case 2:
                ShapeMeasurer measurer = (ShapeMeasurer) this.target;
                MeasureHost drawScope = (MeasureHost) this.argument;
                measurer.outline = measurer.shape.createOutline(drawScope.coordinates.size(), drawScope.getLayoutDirection(), drawScope);
                return Unit.INSTANCE;
            case 3:
                Interval interval = (Interval) this.target;
                MutableState mutableState = (MutableState) this.argument;
                // Writes the state only when the range or the composition differs from the stored
                // interval, so an equal interval causes no state write.
                if (!Packed.same(interval.range, ((Interval) mutableState.getValue()).range) || !Intrinsics.areEqual(interval.composition, ((Interval) mutableState.getValue()).composition)) {
                    mutableState.setValue(interval);
                }
                return Unit.INSTANCE;
            case 4:
                return ActionRunnable.findSlotPath((LayoutHolder) this.target, this.argument);
            case 5:
                // Runs the argument navigator to get a layout, locates a point in it with the
                // measure, then packs and boxes that point.
                return new BoxedOffset(Packing.pack(((Measure) this.target).locate((LayoutResult) ((PageNavigator) this.argument).run())));
            case 6:
                ((Broadcaster) this.target).listeners.register((UpdateListener) this.argument);
                return Unit.INSTANCE;
            case 7:
                ((ValueRef) this.target).value = ManagedNodesFileCodec.decode((ConfigSource) this.argument, DefaultsHolder.config);
                return Unit.INSTANCE;
            case 8:
                StateCell stateCell = (StateCell) this.target;
                Owner owner = (Owner) this.argument;
                FrameState frame = (FrameState) stateCell.getValue();
                return new StateObserver(owner, frame, new Tracker((Viewport) owner.host.current.getValue(), frame));
            case 9:
                return new Binding((BindingSource) this.target, Constants.EMPTY, (MapTable) this.argument);
            case 10:
                Context context = (Context) this.target;
                AuthReader authReader = (AuthReader) this.argument;
                LongConstants.clear(context);
                authReader.reset();
                return Unit.INSTANCE;
            case 11:
                ContextHolder contextHolder = (ContextHolder) this.target;
                CompletionCallback callback = (CompletionCallback) this.argument;
                // The callback fires only if the counter reads zero at this moment; any other
                // count does nothing.
                if (((AtomicInteger) contextHolder.counter).get() == 0) {
                    callback.onDone();
                }
                return Unit.INSTANCE;
            case 12:
                Dialog dialog = (AppDialog) this.target;
                AppDialogHelper appDialogHelper = (AppDialogHelper) this.argument;
                dialog.dismiss();
                // The dialog is dismissed before the listener is told; the listener gets -1,
                // DialogInterface.BUTTON_POSITIVE, and is skipped when null.
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) appDialogHelper.listener;
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, -1);
                }
                return Unit.INSTANCE;
            case 13:
                SlotMap slotMap = (SlotMap) this.target;
                Remover remover = (Remover) this.argument;
                Object[] keys = slotMap.keys;
                long[] metadata = slotMap.metadata;
                // This is the index of the last metadata word scanned; with three words, words 0
                // and 1 are scanned, and with one word nothing is.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    // Each metadata word covers eight slots; a byte below 0x80 marks a used slot.
                    while (true) {
                        long word = metadata[i];
                        // A word that the mask test reports as having every one of its eight slots
                        // unused is skipped whole.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Holds 8 for every word before the last; for the last word i - length
                            // is 0, ~0 >>> 31 is 1, so only seven slots are scanned there.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((word & 255) < 128) {
                                    // The slot index is word index times eight plus byte position,
                                    // so word 2, byte 3 removes keys[19].
                                    remover.remove(keys[(i << 3) + i3]);
                                }
                                word >>= 8;
                            }
                            // Only the last word scans fewer than eight slots, so this ends the
                            // loop there.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                PatternHolder patternHolder = (PatternHolder) this.target;
                String str = (String) this.argument;
                Matcher matcher = patternHolder.pattern.matcher(str);
                matcher.getClass();
                // find(0) searches from the start of the string; no match yields null instead of a
                // RegexMatch.
                return matcher.find(0) ? new RegexMatch(matcher, str) : null;
            case 15:
                return ActionRunnable.resolveHandle((SelectionHost) this.target, (MutableState) this.argument);
            case 16:
                Preference preference = (Preference) this.target;
                SettingsActivity settingsActivity = (SettingsActivity) this.argument;
                preference.refresh();
                settingsActivity.reload();
                return Unit.INSTANCE;
            case 17:
                TextClassifierHelper.open((Context) this.target, (TextClassification) this.argument);
                return Unit.INSTANCE;
            case 18:
                CoroutinesKt.launch((CoroutineScope) this.target, null, new Invocation((Mapper) this.argument, null, 15), 1);
                return Unit.INSTANCE;
            case 19:
                return ActionRunnable.resolveDragPosition((Controller) this.target, (MutableState) this.argument);
            // Default: vibrates on the holder's view first. With no selected tunnel it opens node
            // selection, and while busy it does nothing. A tunnel in state UP is toggled, and any
            // other state launches Launcher in the view lifecycle's scope.
            default:
                HapticHolder holder = (HapticHolder) this.target;
                TunnelListFragment tunnelListFragment = (TunnelListFragment) this.argument;
                ((FrameLayout) holder.view).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (tunnelListFragment.selectedTunnel() == null) {
                    tunnelListFragment.showNodeSelection();
                } else if (!tunnelListFragment.isBusy) {
                    Tunnel tunnel = tunnelListFragment.selectedTunnel();
                    if ((tunnel != null ? tunnel.state : null) == TunnelState.UP) {
                        tunnelListFragment.toggleConnection();
                    } else {
                        CoroutinesKt.launch(ScopeProvider.scopeOf(tunnelListFragment.getViewLifecycleOwner()), null, new Launcher(tunnelListFragment, null), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    // Finds the first group or slot holding the key (directly or wrapped) and returns its path.
    private static SearchResult findSlotPath(LayoutHolder layoutHolder, Object key) {
        SlotOwner state = layoutHolder.state;
        GroupTable table = state.table;
        GroupReader reader = table.openReader();
        SlotLocation location = null;
        try {
            search:
            for (int group = 0; group < table.groupsSize; group++) {
                if (reader.isNode(group)) {
                    Object node = reader.node(group);
                    if (node == key || (node instanceof Wrapping ? ((Wrapping) node).value : null) == key) {
                        location = new SlotLocation(group, null);
                        break;
                    }
                }
                int[] groups = reader.groups;
                int slotStart = GroupUtils.slotStart(groups, group);
                int next = group + 1;
                // The slot count is the value stored at index next*5+4 for the following group, or
                // slotsSize for the last group, minus this group's slotStart.
                int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - slotStart;
                for (int slot = 0; slot < slotCount; slot++) {
                    Object slotValue = reader.slot(group, slot);
                    if (slotValue == key || (slotValue instanceof Wrapping ? ((Wrapping) slotValue).value : null) == key) {
                        location = new SlotLocation(group, slot);
                        break search;
                    }
                }
            }
        } finally {
            // The reader is closed even if a lookup throws; path collection opens a fresh reader
            // and closes it the same way.
            reader.close();
        }
        List list;
        if (location != null) {
            int group = location.group;
            Integer slot = location.slot;
            GroupReader pathReader = table.openReader();
            ArrayList path;
            try {
                path = ScopeProvider.collectPath(pathReader, group, slot);
            } finally {
                pathReader.close();
            }
            // The path to the found group and slot is followed by the state's current path; no hit
            // gives an empty list, and both outcomes carry rootKey.
            list = CollectionsKt.plus(path, state.currentPath());
        } else {
            list = EmptyLists.EMPTY;
        }
        return new SearchResult(list, state.rootKey);
    }

    private static SelectionResult resolveHandle(SelectionHost selectionHost, MutableState mutableState) {
        // Both halves hold NaN: no position.
        long position = 9205357640488583168L;
        long size = ((PackedSize) mutableState.getValue()).packed;
        SelectionInfo selection = selectionHost.selection();
        if (selection != null) {
            AnchorType anchorType = selectionHost.draggingHandle();
            // Mapped index 1 uses selection.start and 2 uses selection.end, while 3 fails as a
            // cursor and returns null; a null anchor or no selection keeps the NaN position.
            int i = anchorType == null ? -1 : SelectionHostMappings.$SwitchMap$unnamed$AnchorType[anchorType.ordinal()];
            if (i == 1) {
                position = CoroutinesKt.handlePosition(selectionHost, size, selection.start);
            } else if (i == 2) {
                position = CoroutinesKt.handlePosition(selectionHost, size, selection.end);
            } else if (i == 3) {
                StateErrors.fail("SelectionContainer does not support cursor");
                return null;
            } else if (i != -1) {
                Toasts.unreachable();
                return null;
            }
        }
        return new SelectionResult(position);
    }

    private static SelectionResult resolveDragPosition(Controller controller, MutableState mutableState) {
        // Both halves hold NaN: no position.
        long position = 9205357640488583168L;
        long size = ((PackedSize) mutableState.getValue()).packed;
        SelectionResult dragResult = controller.dragPosition();
        if (dragResult != null) {
            long dragPosition = dragResult.position;
            AnnotatedString labeled = controller.text();
            // A missing drag position, missing or empty text, or a null anchor all leave the NaN
            // position.
            if (labeled != null && labeled.text.length() != 0) {
                AnchorType anchorType = (AnchorType) controller.handleState.getValue();
                int i = anchorType == null ? -1 : ControllerMappings.$SwitchMap$unnamed$AnchorType[anchorType.ordinal()];
                if (i != -1) {
                    long edge;
                    // Mapped indices 1 and 2 take the high 32 bits of the selection range, 3 takes
                    // the low 32 bits, and any other index returns null.
                    if (i != 1 && i != 2) {
                        if (i != 3) {
                            Toasts.unreachable();
                            return null;
                        }
                        long range = controller.value().selection;
                        int packedInit = Packed.INIT_FLAG;
                        edge = range & 0xffffffffL;
                    } else {
                        long range = controller.value().selection;
                        int packedInit = Packed.INIT_FLAG;
                        edge = range >> 32;
                    }
                    int offset = (int) edge;
                    TextLayoutHolder textLayoutHolder = controller.layout;
                    if (textLayoutHolder != null) {
                        LayoutSnapshot layout = textLayoutHolder.snapshot();
                        if (layout != null) {
                            TextLayoutHolder textLayoutHolder2 = controller.layout;
                            if (textLayoutHolder2 != null) {
                                AnnotatedString layoutText = textLayoutHolder2.state.text;
                                if (layoutText != null) {
                                    // The offset is converted to the transformed text and clamped
                                    // to 0 through the text length, so it is valid for the line
                                    // lookup.
                                    int clamped = RangesKt.coerceIn(controller.mapping.toTransformed(offset), 0, layoutText.text.length());
                                    float x = Float.intBitsToFloat((int) (layout.toLocal(dragPosition) >> 32));
                                    MultiLineLayout paragraph = layout.multiLine;
                                    TextSegmenter textSegmenter = paragraph.segmenter;
                                    int line = textSegmenter.lineForOffset(clamped);
                                    float left = paragraph.lineLeft(line);
                                    float right = paragraph.lineRight(line);
                                    // Clamps the drag x into the line's horizontal extent; min and
                                    // max keep this correct whichever of left and right is larger.
                                    float clampedX = RangesKt.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                    // With a width of 20 (the high half of size, integer-halved to
                                    // 10) and a line spanning 10 to 50, x=60 clamps to 50 and is
                                    // kept because 10 is not above 10. x=65 is 15 away, so the NaN
                                    // position stays. A zero size skips this check.
                                    if (PackedSize.same(size, 0L) || !(Math.abs(x - clampedX) > ((int) (size >> 32)) / 2)) {
                                        float top = textSegmenter.lineTop(line);
                                        float centerY = (textSegmenter.lineBottom(line) - top) / 2.0f + top;
                                        // Packs clampedX into the high half and the vertical
                                        // center of the line into the low half.
                                        position = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(centerY) & 0xffffffffL);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return new SelectionResult(position);
    }
}
