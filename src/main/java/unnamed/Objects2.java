package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual under the name the session check calls; a Compose helper joins it. */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    private static final java.util.WeakHashMap<Object, UnaryFunction> SIZE_CALLBACKS = new java.util.WeakHashMap<>();

    /** Compose UI's Modifier.onSizeChanged(block). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ue1 D(ue1 modifier, kotlin.jvm.functions.Function1 block) {
        UnaryFunction callback = block instanceof UnaryFunction ? (UnaryFunction) block
                : SIZE_CALLBACKS.computeIfAbsent(block, b -> (UnaryFunction) block::invoke);
        return modifier.then(new NodeElement(callback));
    }
}
