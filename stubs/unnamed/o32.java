// Stands in for Compose foundation's Row measure policy under its renamed name.
package unnamed;

public final class o32 extends NodePolicy {
    public o32(rf arrangement, wj alignment) {
        super(HORIZONTAL, verticalGravity(alignment.bias), arrangement.spacing);
    }
}
