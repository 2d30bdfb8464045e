// Stands in for an unidentified Material value that ContentWrapper hands to its body.
package unnamed;

public final class FlingConfig {
}
