// Stands in for Compose's Density.
package unnamed;

public class UnitSystem {
}
