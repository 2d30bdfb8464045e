// Stands in for Compose UI for Android's painterResource under its renamed name: K(id). X is
// Kotlin's throwOnFailure, merged under the same name.
package unnamed;

public final class mv {
    public static ResourcePainter K(int id, rm0 composer, int changed) {
        return new ResourcePainter(id);
    }

    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
