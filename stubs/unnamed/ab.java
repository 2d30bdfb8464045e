// Stands in for Compose animation-core's AnimationSpec under its renamed name.
package unnamed;

public interface ab {
}
