// Stands in for Compose UI's PointerEvent under the name DispatchCallback uses (only passed along).
package unnamed;

public final class DispatcherHolder {
}
