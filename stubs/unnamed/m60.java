// Stands in for ConstraintLayout core's Dependency: a() tells it that the given node changed.
package unnamed;

public interface m60 {
    void a(m60 node);
}
