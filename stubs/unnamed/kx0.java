// Stands in for Compose UI's LayoutModifierNode under its renamed name: e = measure; B, R, g, o =
// the four intrinsic sizes.
package unnamed;

public interface kx0 {
    zc1 e(ad1 scope, tc1 measurable, long constraints);

    int B(m51 scope, tc1 measurable, int size);

    int R(m51 scope, tc1 measurable, int size);

    int g(m51 scope, tc1 measurable, int size);

    int o(m51 scope, tc1 measurable, int size);
}
