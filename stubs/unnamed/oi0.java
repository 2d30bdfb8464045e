// Stands in for Compose UI text's FontFamily.Resolver under its renamed name.
package unnamed;

public interface oi0 {
}
