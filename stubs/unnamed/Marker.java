// Stands in for an unidentified library marker interface (what EmptyStateMarker implements).
package unnamed;

public interface Marker {
}
