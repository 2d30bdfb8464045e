// Stands in for the Compose runtime's Composer under the name some callers use (same object as rm0).
package unnamed;

public class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
