// Stands in for Compose UI's FontScaleConverter under its renamed name: a = convertSpToDp,
// b = convertDpToSp.
package unnamed;

public interface hj0 {
    float a(float sp);

    float b(float dp);
}
