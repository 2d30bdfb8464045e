// Stands in for Compose UI text's TextStyle under its renamed name.
package unnamed;

public interface in2 {
}
