// Stands in for the derived-state block of Compose's AndroidTextPaint: the brush's shader for a size.
package unnamed;

import android.graphics.Shader;

public final class ShaderSupplier implements kotlin.jvm.functions.Function0<Shader> {
    public final Brush brush;
    public final long size;

    public ShaderSupplier(Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Shader invoke() {
        return ((ShaderBrush) brush).createShader(size);
    }
}
