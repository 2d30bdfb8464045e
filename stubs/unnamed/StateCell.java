// Stands in for a Compose state holder read by ActionRunnable case 8.
package unnamed;

public interface StateCell {
    Object getValue();
}
