// Stands in for Compose foundation's Arrangement.spacedBy under its renamed name.
package unnamed;

public final class tf extends rf {
    public final Object alignment;

    public tf(float space, s4 alignment) {
        super(space);
        this.alignment = alignment;
    }
}
