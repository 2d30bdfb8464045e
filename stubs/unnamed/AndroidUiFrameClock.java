// Stands in for Compose UI's Choreographer frame clock (only passed along).
package unnamed;

public final class AndroidUiFrameClock {
}
