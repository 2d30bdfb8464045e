// Stands in for Compose UI's MeasureResult under its renamed name.
package unnamed;

public interface zc1 {
}
