package unnamed;

import android.content.Context;

/** Holds the context an export is written for (ProcessorBlock kind 2). */
public class ContextHolder {
    public final Context context;
    /** The counter ActionRunnable case 11 checks before its completion callback. */
    public Object counter;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /** As Compose UI's DrawContext (CanvasDrawScope.getDrawContext): G = the size, packed floats. */
    public long size;

    public long G() {
        return size;
    }
}
