// Stands in for Compose foundation's selection Direction (where a position lies against a text).
package unnamed;

public enum TextPosition {
    BEFORE,
    ON,
    AFTER
}
