// Stands in for Compose foundation's Box measure policy under its renamed name.
package unnamed;

public final class yc1 extends NodePolicy {
    public yc1(xj alignment) {
        super(VERTICAL, horizontalGravity(alignment.horizontal) | verticalGravity(alignment.vertical), 0f);
    }
}
