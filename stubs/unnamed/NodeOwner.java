// Stands in for Compose UI's Owner under the name NodeApplier uses (HostView is the one it casts to).
package unnamed;

public interface NodeOwner {
}
