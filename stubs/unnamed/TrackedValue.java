// Stands in for the Compose runtime's node lifecycle callback under the name IndexedEntry uses (same
// as DisposableItem).
package unnamed;

public interface TrackedValue extends DisposableItem {
}
