// Stands in for Compose UI's Measurable (an intrinsic measurable too) under its renamed name.
package unnamed;

public interface tc1 {
}
