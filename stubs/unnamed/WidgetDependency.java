// Stands in for ConstraintLayout core's Dependency: a() tells it that the given node changed.
package unnamed;

public interface WidgetDependency {
    void a(WidgetDependency node);
}
