// Stands in for Compose animation's easing constants.
package unnamed;

public final class Easings {
    public static final Object DEFAULT = new Object();
}
