package unnamed;

import java.util.ArrayList;

public class PendingNotifier extends o60 {
    public int pending;

    public PendingNotifier(g03 constraintWidget) {
        super(constraintWidget);
        if (constraintWidget instanceof tp0) {
            this.e = 2;
        } else {
            this.e = 3;
        }
    }

    /**
     * Resolves once: after j is set, later calls return at once. Otherwise it stores the value in
     * g and then notifies each dependency in k.
     */
    @Override
    public final void d(int i) {
        if (this.j) {
            return;
        }
        this.j = true;
        this.g = i;
        for (m60 dependency : (ArrayList<m60>) this.k) {
            dependency.a(dependency);
        }
    }
}
