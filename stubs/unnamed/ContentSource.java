// Stands in for an unidentified library content source (what FlowHolder implements).
package unnamed;

public interface ContentSource {
}
