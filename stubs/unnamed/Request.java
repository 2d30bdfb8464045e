// Stands in for the value a SessionFactory makes its animation for.
package unnamed;

public final class Request {
}
