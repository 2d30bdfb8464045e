// Stands in for Compose UI's DelegatableNode helpers under the name OverlayNode uses:
// requireCoordinates = the node's layout coordinates. The stand-in UI keeps no coordinates for
// modifier nodes, so none can be had.
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static NodeCoordinates requireCoordinates(NodeBase node) {
        throw new IllegalStateException("the stand-in UI keeps no layout coordinates for modifier nodes");
    }
}
