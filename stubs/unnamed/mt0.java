// Stands in for an unidentified library type, the second value a StatePair holds.
package unnamed;

public interface mt0 {
}
