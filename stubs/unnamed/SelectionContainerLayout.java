// Stands in for Compose foundation's selection container layout: the
// stand-in UI runs its content as is.
package unnamed;

public final class SelectionContainerLayout {
    private SelectionContainerLayout() {
    }

    public static void a(SelectionRegistrarScope scope, ComposeContent content, rm0 composer, int changed) {
        content.g(composer, 0);
    }
}
