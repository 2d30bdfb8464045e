// Stands in for Compose foundation's Box measure policy (the one rememberBoxMeasurePolicy gives).
package unnamed;

public final class BoxPolicy extends NodePolicy {
    public BoxPolicy(BiasAlignment alignment) {
        super(VERTICAL, horizontalGravity(alignment.horizontal) | verticalGravity(alignment.vertical), 0f);
    }
}
