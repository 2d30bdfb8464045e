/*
 * Maps one float to another through a single abstract method.
 */
package unnamed;

public interface FloatTransform {
    float apply(float value);
}
