// Stands in for Compose UI's Measurable (an intrinsic measurable too).
package unnamed;

public interface Measurable {
}
