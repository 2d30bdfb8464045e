// Stands in for a Compose foundation object that AutofillSupport keeps as defaultFactory (unread).
package unnamed;

public final class ms1 {
}
