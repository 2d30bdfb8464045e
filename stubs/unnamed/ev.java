// Stands in for the Compose runtime's ComposableLambda interface under its renamed name.
package unnamed;

public interface ev extends zl0, Function3, Function4 {
}
