// Stands in for Compose UI graphics' ShaderBrush: makes a shader for a packed size.
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
    public abstract Shader createShader(long size);
}
