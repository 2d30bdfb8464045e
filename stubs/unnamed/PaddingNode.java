// Stands in for Compose foundation's PaddingNode: adds its sides (dp) to the node's padding.
package unnamed;

public final class PaddingNode extends ModifierNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean applied;

    @Override
    void applyTo(NodeStyle style) {
        new NodeStyle.Padding(start, top, end, bottom).applyTo(style);
    }
}
