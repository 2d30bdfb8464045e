/*
 * A TextPaint that remembers the last brush, color, alpha, draw style, shadow and decoration it
 * applied, so a repeated call with the same value skips the Paint update. Shader brushes are built
 * lazily into a SnapshotState keyed by brush and size, and applying a solid color clears that
 * shader state. Several setters go through a lazily created PaintDelegate that wraps this paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import kotlin.jvm.internal.Intrinsics;

public final class StyledTextPaint extends TextPaint {
    public int alpha;
    public Brush brush;
    public PackedColor color;
    public DrawStyle drawStyle;
    public Shadow shadow;
    public OffsetMath shaderSize;
    public SnapshotState shaderState;
    public TextDecoration textDecoration;
    public PaintDelegate delegate;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    public final PaintDelegate getDelegate() {
        PaintDelegate current = this.delegate;
        if(current != null) {
            return current;
        }
        return this.delegate = new PaintDelegate(this);
    }

    public final void setBrush(Brush brush, long size, float opacity) {
        // Null clears the brush cache and the shader but leaves the color unchanged.
        if(brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
            return;
        }
        if(brush instanceof SolidBrush) {
            // Solid brushes go through setColorValue, which also drops any shader.
            this.setColorValue(ColorUtils.withAlpha(opacity, ((SolidBrush)brush).color));
            return;
        }
        if(brush instanceof ShaderBrush) {
            boolean sameBrush = Intrinsics.areEqual(this.brush, brush);
            update: {
                if(sameBrush) {
                    OffsetMath currentSize = this.shaderSize;
                    // The same brush at the same size keeps the current shader state; a change to
                    // either rebuilds it.
                    if((currentSize == null ? false : OffsetMath.equal(currentSize.packedValue, size))) {
                        break update;
                    }
                }
                // An unspecified size keeps the previous shader.
                if(size != 9205357640488583168L) {
                    this.brush = brush;
                    this.shaderSize = new OffsetMath(size);
                    this.shaderState = SnapshotFactory.createState(new ShaderSupplier(brush, size));
                }
            }
            PaintDelegate paintDelegate = this.getDelegate();
            SnapshotState state = this.shaderState;
            paintDelegate.setShader((state == null ? null : (Shader)state.getValue()));
            // Clearing the cached color makes the next setColorValue apply even when its value is
            // the same.
            this.color = null;
            // Opacity is applied as text alpha rather than folded into a color.
            IntKt.applyTextAlpha(this, opacity);
            return;
        }
        // Brushes that are neither solid nor shader brushes go to Toasts.unsupported.
        Toasts.unsupported();
    }

    public final void setColorValue(long value) {
        PackedColor current = this.color;
        // 16L is the packed value of an unspecified color.
        if((current == null ? true : !PackedColor.sameValue(current.packedValue, value)) && value != 16L) {
            this.color = new PackedColor(value);
            this.setColor(ColorKt.toArgb(value));
            // Setting a color clears brush, size and shader so that the color shows instead of an
            // old shader.
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
        }
    }

    public final void setDelegateAlpha(int value) {
        // An unchanged alpha skips the delegate call.
        if(value == this.alpha) {
            return;
        }
        this.getDelegate().setAlpha(value);
        this.alpha = value;
    }

    public final void setDrawStyle(DrawStyle drawStyle) {
        // A null style is ignored rather than reset.
        if(drawStyle != null && !Intrinsics.areEqual(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            if(drawStyle.equals(DrawStyles.FILL)) {
                this.setStyle(Paint.Style.FILL);
                return;
            }
            if(drawStyle instanceof StrokeStyle) {
                // Each stroke property is set from the StrokeStyle, and any path effect is
                // cleared.
                this.getDelegate().setStyleStroke(1);
                this.getDelegate().setStrokeWidth(((StrokeStyle)drawStyle).width);
                ((Paint)this.getDelegate().paint).setStrokeMiter(((StrokeStyle)drawStyle).miter);
                this.getDelegate().setStrokeJoin(((StrokeStyle)drawStyle).join);
                this.getDelegate().setStrokeCap(((StrokeStyle)drawStyle).cap);
                ((Paint)this.getDelegate().paint).setPathEffect(null);
                return;
            }
            Toasts.unsupported();
        }
    }

    public final void setShadow(Shadow shadow) {
        if(shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if(shadow.equals(Shadow.NONE)) {
                this.clearShadowLayer();
                return;
            }
            float radius = this.shadow.radius;
            // Android removes the shadow layer when the radius is 0, so the smallest positive
            // float is used to keep a sharp shadow.
            if(radius == 0.0f) {
                radius = Float.MIN_VALUE;
            }
            // The offset packs x in the high 32 bits and y in the low 32 bits, as float bits.
            this.setShadowLayer(radius, Float.intBitsToFloat((int)(this.shadow.offset >> 32)), Float.intBitsToFloat((int)(this.shadow.offset & 0xffffffffL)), ColorKt.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if(textDecoration != null && !Intrinsics.areEqual(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            int mask = textDecoration.mask;
            // Bit 1 turns on underline and bit 2 strike-through; mask 3 sets both, and mask 2 sets
            // only strike-through.
            this.setUnderlineText((mask | 1) == mask);
            int currentMask = this.textDecoration.mask;
            this.setStrikeThruText((currentMask | 2) == currentMask);
        }
    }
}
