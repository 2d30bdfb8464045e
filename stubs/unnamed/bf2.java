// Stands in for the Compose runtime's State under its renamed name; the object is the served state.
package unnamed;

public interface bf2 extends androidx.compose.runtime.State<Object> {
}
