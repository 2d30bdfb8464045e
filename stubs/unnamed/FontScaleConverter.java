// Stands in for Compose UI's FontScaleConverter: a = convertSpToDp,
// b = convertDpToSp.
package unnamed;

public interface FontScaleConverter {
    float a(float sp);

    float b(float dp);
}
