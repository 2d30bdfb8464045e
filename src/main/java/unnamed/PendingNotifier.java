package unnamed;

import java.util.ArrayList;

public class PendingNotifier extends DependencyNode {
    public int pending;

    public PendingNotifier(WidgetRun constraintWidget) {
        super(constraintWidget);
        if (constraintWidget instanceof HorizontalWidgetRun) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    /**
     * Resolves once: after resolved is set, later calls return at once. Otherwise it stores the
     * value and then notifies each dependent.
     */
    @Override
    public final void resolve(int i) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = i;
        for (WidgetDependency dependency : (ArrayList<WidgetDependency>) this.dependents) {
            dependency.a(dependency);
        }
    }
}
