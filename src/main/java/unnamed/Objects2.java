package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the names the code calls. */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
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
