// Stands in for an unidentified library type, the first value a StatePair holds.
package unnamed;

public interface f92 {
}
