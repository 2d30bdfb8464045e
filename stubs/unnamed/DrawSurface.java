// Stands in for Compose UI's DrawScope under the name OffsetScaler uses: toPx, size, drawArc
// (drawLine of a colour from start to end with a stroke width).
package unnamed;

public interface DrawSurface {
    float toPx(float dp);

    long getSize();

    void drawArc(long color, long start, long end, float strokeWidth);
}
