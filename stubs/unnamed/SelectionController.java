// Stands in for Compose foundation's SelectionController: f = selectable id,
// g = selection registrar, i = the selection params (layout coordinates).
package unnamed;

public final class SelectionController {
    public long f;
    public SelectionRegistrar g;
    public StaticTextSelectionParams i = new StaticTextSelectionParams();
}
