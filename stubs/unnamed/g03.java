// Stands in for ConstraintLayout core's WidgetRun: the solver run of one widget (b), told of node changes.
package unnamed;

public abstract class g03 implements m60 {
    public final ConstraintWidget b;

    public g03(ConstraintWidget b) {
        this.b = b;
    }
}
