// Stands in for an unidentified library exception under its renamed name (thrown by
// ColorTransferFunction.throwNotSupported).
package unnamed;

public final class ku extends UnsupportedOperationException {
}
