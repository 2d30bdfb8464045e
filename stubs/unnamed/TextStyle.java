// Stands in for Compose UI text's TextStyle.
package unnamed;

public interface TextStyle {
}
