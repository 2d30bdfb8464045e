// Stands in for Compose foundation's offset provider of a text handle.
package unnamed;

public interface OffsetProvider {
}
