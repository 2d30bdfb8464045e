// Stands in for the Compose runtime's state functions under the name some callers use (same as j32).
package unnamed;

public final class SnapshotFactory extends j32 {
    private SnapshotFactory() {
    }
}
