// Stands in for Compose animation-core's FiniteAnimationSpec under its renamed name.
package unnamed;

public interface nb0 extends ab {
}
