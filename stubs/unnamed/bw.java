// Stands in for Compose UI's ComposeUiNode companion holder; c is the companion instance.
package unnamed;

public final class bw {
    public static final bw c = new bw();
}
