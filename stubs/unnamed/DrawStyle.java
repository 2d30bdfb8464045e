// Stands in for Compose UI's DrawStyle (sealed: DrawStyles.FILL or StrokeStyle).
package unnamed;

public abstract class DrawStyle {
}
