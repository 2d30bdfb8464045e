// Stands in for a library viewport value (ActionRunnable case 8; unidentified).
package unnamed;

public class Viewport {
}
