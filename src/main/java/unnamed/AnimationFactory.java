package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual as areEqual/equal; the Compose members of this class join them. */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Animation-core's AnimationState(0f, velocity) (defaults 28: the other arguments). */
    public static AnimationState create(int defaults, float velocity) {
        return new AnimationState(0f, velocity);
    }
}
