// Stands in for Compose UI's PointerEventPass under the name DispatchCallback uses (only passed along).
package unnamed;

public final class EventPass {
}
