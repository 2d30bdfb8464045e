// Stands in for an unidentified library type that FlowContinuation keeps as a local.
package unnamed;

public final class sh2 {
}
