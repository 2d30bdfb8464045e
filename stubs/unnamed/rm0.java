// Stands in for the Compose runtime's Composer under its renamed name: each renamed method calls
// the served androidx.compose.runtime Composer that it wraps.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import java.util.WeakHashMap;

public class rm0 {
    private static final WeakHashMap<androidx.compose.runtime.Composer, ComposeRecorder> WRAPPERS = new WeakHashMap<>();

    /** The served composer. */
    public final androidx.compose.runtime.Composer a;
    /** compoundKeyHash, refreshed after each group call. */
    public long T;
    /** inserting, refreshed after each group call. */
    public boolean S;

    rm0(androidx.compose.runtime.Composer real) {
        this.a = real;
        sync();
    }

    /** The one wrapper of a served composer. */
    public static ComposeRecorder of(androidx.compose.runtime.Composer real) {
        synchronized (WRAPPERS) {
            ComposeRecorder c = WRAPPERS.get(real);
            if (c == null) {
                c = new ComposeRecorder(real);
                WRAPPERS.put(real, c);
            }
            c.sync();
            return c;
        }
    }

    final void sync() {
        T = a.getCompositeKeyHashCode();
        S = a.getInserting();
    }

    /** shouldExecute(parametersChanged, flags). */
    public final boolean O(int flags, boolean parametersChanged) {
        boolean run = a.shouldExecute(parametersChanged, flags);
        sync();
        return run;
    }

    /** skipToGroupEnd. */
    public final void R() {
        a.skipToGroupEnd();
        sync();
    }

    /** startReplaceGroup. */
    public final void W(int key) {
        a.startReplaceGroup(key);
        sync();
    }

    /** endNode (true) or endReplaceGroup (false). */
    public final void p(boolean node) {
        if (node) {
            a.endNode();
        } else {
            a.endReplaceGroup();
        }
        sync();
    }

    /** startRestartGroup. */
    public final rm0 X(int key) {
        a.startRestartGroup(key);
        sync();
        return this;
    }

    /** endRestartGroup; null when the group needs no restart block. */
    public final RestartScope r() {
        androidx.compose.runtime.ScopeUpdateScope scope = a.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    /** rememberedValue; an empty slot reads as hw.a. */
    public final Object L() {
        Object value = a.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? hw.a : value;
    }

    /** updateRememberedValue. */
    public final void g0(Object value) {
        a.updateRememberedValue(value == hw.a ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    /** changed(Object). */
    public final boolean h(Object value) {
        return a.changed(value);
    }

    /** changed(Object). */
    public final boolean f(Object value) {
        return a.changed(value);
    }

    /** changed(boolean). */
    public final boolean g(boolean value) {
        return a.changed(value);
    }

    /** changed(int). */
    public final boolean d(int value) {
        return a.changed(value);
    }

    /** changed(float). */
    public final boolean c(float value) {
        return a.changed(value);
    }

    /** consume(CompositionLocal). */
    public final Object j(CompositionLocal<?> local) {
        return a.consume(local);
    }

    /** startDefaults. */
    public final void T() {
        a.startDefaults();
    }

    /** getDefaultsInvalid. */
    public final boolean y() {
        return a.getDefaultsInvalid();
    }

    /** endDefaults. */
    public final void q() {
        a.endDefaults();
    }

    /** startReusableNode. */
    public final void Z() {
        a.startReusableNode();
        sync();
    }

    /** createNode. */
    @SuppressWarnings("unchecked")
    public final void k(kotlin.jvm.functions.Function0<?> factory) {
        a.createNode(factory);
        sync();
    }

    /** useNode. */
    public final void j0() {
        a.useNode();
        sync();
    }

    /** currentCompositionLocalMap. */
    public final vq1 l() {
        return new vq1(a.getCurrentCompositionLocalMap());
    }

    /** apply(value, block) on the current node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void b(Object value, kotlin.jvm.functions.Function2 block) {
        a.apply(value, block);
    }
}
