// Stands in for the Compose runtime's MutableState under its renamed name.
package unnamed;

public interface nh1 extends bf2, androidx.compose.runtime.MutableState<Object> {
}
