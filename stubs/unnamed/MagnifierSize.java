// Stands in for Compose foundation's platform magnifier kinds (API 28 and later).
package unnamed;

public enum MagnifierSize {
    Legacy,
    Modern
}
