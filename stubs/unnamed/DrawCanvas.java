// Stands in for Compose UI graphics' Canvas: j = drawRoundRect(left, top,
// right, bottom, radiusX, radiusY, paint), p = drawRect(left, top, right, bottom, paint).
package unnamed;

import android.graphics.Paint;

public interface DrawCanvas {
    void j(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint);

    void p(float left, float top, float right, float bottom, Paint paint);
}
