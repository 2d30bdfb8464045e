package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the name TunnelStore uses. */
public final class MotionTiming {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private MotionTiming() {
    }
}
