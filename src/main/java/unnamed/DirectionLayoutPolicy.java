/*
 * Measure policy that, on each measure pass, writes its stored layoutDirection into popupLayout.
 * It then returns scope.e0(0, 0, an empty map, KeyHashReconciler.m), ignoring the measurables and
 * constraints it receives.
 */
package unnamed;

import java.util.List;

public final class DirectionLayoutPolicy implements MeasurePolicy {
    public final PopupLayout popupLayout;
    public final LayoutDirection layoutDirection;

    public DirectionLayoutPolicy(PopupLayout popupLayout, LayoutDirection layoutDirection) {
        this.popupLayout = popupLayout;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult g(MeasureScope scope, List measurables, long constraints) {
        this.popupLayout.setParentLayoutDirection(this.layoutDirection);
        return scope.e0(0, 0, kotlin.collections.MapsKt.emptyMap(), KeyHashReconciler.m);
    }
}
