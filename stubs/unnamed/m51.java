// Stands in for Compose UI's IntrinsicMeasureScope under its renamed name.
package unnamed;

public interface m51 {
}
