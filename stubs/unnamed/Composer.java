// Stands in for the Compose runtime's Composer under the name some callers use (same object as rm0).
package unnamed;

public class Composer extends rm0 {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
