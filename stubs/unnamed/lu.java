// Stands in for Compose foundation's selection container layout under its renamed name: the
// stand-in UI runs its content as is.
package unnamed;

public final class lu {
    private lu() {
    }

    public static void a(r82 scope, ComposeContent content, rm0 composer, int changed) {
        content.g(composer, 0);
    }
}
