// Stands in for Compose foundation's offset provider of a text handle under its renamed name.
package unnamed;

public interface el1 {
}
