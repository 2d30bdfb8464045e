package unnamed;

import java.util.ArrayList;

public class PendingNotifier extends DependencyNode {
    public int pending;

    public PendingNotifier(g03 constraintWidget) {
        super(constraintWidget);
        if (constraintWidget instanceof tp0) {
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
        for (m60 dependency : (ArrayList<m60>) this.dependents) {
            dependency.a(dependency);
        }
    }
}
