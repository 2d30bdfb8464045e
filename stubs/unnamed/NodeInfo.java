// Stands in for an unidentified Compose foundation value that OverlayNode keeps (cachedInfo); only its type is read.
package unnamed;

public final class NodeInfo {
}
