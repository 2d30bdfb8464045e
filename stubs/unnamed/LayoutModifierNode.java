// Stands in for Compose UI's LayoutModifierNode: e = measure; B, R, g, o =
// the four intrinsic sizes (the stand-in UI measures nothing through them: 0 unless overridden).
package unnamed;

public interface LayoutModifierNode {
    MeasureResult e(MeasureScope scope, Measurable measurable, long constraints);

    default int B(IntrinsicMeasureScope scope, Measurable measurable, int size) {
        return 0;
    }

    default int R(IntrinsicMeasureScope scope, Measurable measurable, int size) {
        return 0;
    }

    default int g(IntrinsicMeasureScope scope, Measurable measurable, int size) {
        return 0;
    }

    default int o(IntrinsicMeasureScope scope, Measurable measurable, int size) {
        return 0;
    }
}
