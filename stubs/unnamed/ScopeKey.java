// Stands in for the Compose runtime's recompose scope key (ScopeKey); only used as a map key.
package unnamed;

public final class ScopeKey {
}
