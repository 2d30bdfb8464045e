// Stands in for an unidentified library mapping that FrameInterpolator is built from.
package unnamed;

public interface FrameMapping {
}
