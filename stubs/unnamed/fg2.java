// Stands in for Compose UI graphics' Stroke under its renamed name; only its type is read.
package unnamed;

public final class fg2 extends oa0 {
}
