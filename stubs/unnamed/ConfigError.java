// Stands in for the tunnel library's reason of a bad configuration.
package unnamed;

public enum ConfigError {
    INVALID_KEY,
    INVALID_VALUE,
    MISSING_ATTRIBUTE,
    UNKNOWN_ATTRIBUTE,
    UNKNOWN_SECTION,
    SYNTAX_ERROR
}
