// Stands in for an unidentified library config made from a DefaultSpec.
package unnamed;

public final class DefaultConfig {
    public DefaultConfig(DefaultSpec spec) {
    }
}
