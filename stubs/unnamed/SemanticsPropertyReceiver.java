// Stands in for Compose UI's SemanticsPropertyReceiver; only its type is read.
package unnamed;

public interface SemanticsPropertyReceiver {
}
