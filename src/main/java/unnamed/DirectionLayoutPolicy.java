package unnamed;

import java.util.List;

public final class DirectionLayoutPolicy implements yc1 {
    public final qt1 popupLayout;
    public final cx0 layoutDirection;

    public DirectionLayoutPolicy(qt1 popupLayout, cx0 layoutDirection) {
        this.popupLayout = popupLayout;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final zc1 g(ad1 scope, List measurables, long constraints) {
        // The direction is pushed to the popup on every measure pass. This node itself reports a 0
        // by 0 size.
        this.popupLayout.setParentLayoutDirection(this.layoutDirection);
        return scope.e0(0, 0, kotlin.collections.MapsKt.emptyMap(), i5.m);
    }
}
