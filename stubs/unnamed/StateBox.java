// Stands in for the Compose runtime's MutableState under the name some callers use.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface StateBox extends MutableState<Object> {
}
