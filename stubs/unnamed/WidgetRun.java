// Stands in for ConstraintLayout core's WidgetRun: the solver run of one widget (b), told of node changes.
package unnamed;

public abstract class WidgetRun implements WidgetDependency {
    public final ConstraintWidget b;

    public WidgetRun(ConstraintWidget b) {
        this.b = b;
    }
}
