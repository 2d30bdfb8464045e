// Stands in for Compose UI graphics' DrawStyle under its renamed name.
package unnamed;

public abstract class oa0 {
}
