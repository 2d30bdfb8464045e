// Stands in for Compose UI's LayoutModifierNode under its renamed name: e = measure; B, R, g, o =
// the four intrinsic sizes (the stand-in UI measures nothing through them: 0 unless overridden).
package unnamed;

public interface kx0 {
    zc1 e(ad1 scope, tc1 measurable, long constraints);

    default int B(m51 scope, tc1 measurable, int size) {
        return 0;
    }

    default int R(m51 scope, tc1 measurable, int size) {
        return 0;
    }

    default int g(m51 scope, tc1 measurable, int size) {
        return 0;
    }

    default int o(m51 scope, tc1 measurable, int size) {
        return 0;
    }
}
