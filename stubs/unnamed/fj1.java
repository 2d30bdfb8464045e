// Stands in for Compose UI's LayoutCoordinates of a node under its renamed name.
package unnamed;

public interface fj1 {
}
