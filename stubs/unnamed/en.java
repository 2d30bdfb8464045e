// Stands in for Compose UI graphics' Brush under its renamed name; only its type is read.
package unnamed;

public abstract class en {
}
