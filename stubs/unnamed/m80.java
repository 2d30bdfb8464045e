// Stands in for Compose UI graphics' colorspace DoubleFunction under its renamed name.
package unnamed;

public interface m80 {
    double transferValue(double x);
}
