// Stands in for Compose UI text's AnnotatedString under its renamed name.
package unnamed;

public interface mb {
}
