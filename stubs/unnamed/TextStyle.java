// Stands in for Compose UI text's TextStyle (only passed along).
package unnamed;

public final class TextStyle {
}
