// Stands in for Compose foundation's selection registrar scope under its renamed name.
package unnamed;

public final class r82 {
}
