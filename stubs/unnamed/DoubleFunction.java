// Stands in for Compose UI graphics' colorspace DoubleFunction.
package unnamed;

public interface DoubleFunction {
    double transferValue(double x);
}
