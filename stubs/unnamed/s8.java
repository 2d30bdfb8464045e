// Stands in for an unidentified Compose library composable (SectionContent restarts it); the
// stand-in UI emits nothing for it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class s8 {
    private s8() {
    }

    public static void a(tt1 state, Function0 palette, ut1 shape, ev content, rm0 composer, int changed, int defaults) {
    }
}
