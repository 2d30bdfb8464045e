// Stands in for Compose UI's TextStyle under the name ContentWrapper uses (only passed along).
package unnamed;

public final class TextStyleSpec {
}
