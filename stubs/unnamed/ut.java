// Stands in for Compose foundation's Column measure policy under its renamed name.
package unnamed;

public final class ut extends NodePolicy {
    public ut(rf arrangement, vj alignment) {
        super(VERTICAL, horizontalGravity(alignment.bias), arrangement.spacing);
    }
}
