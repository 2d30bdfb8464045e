// Stands in for the Compose runtime's MutableState under the name some callers use.
package unnamed;

public interface StateBox extends nh1 {
}
