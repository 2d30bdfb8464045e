package unnamed;

/**
 * A single-method value source that also carries the Defaultable contract.
 */
public interface ValueSupplier extends Defaultable {
    Object supply();
}
