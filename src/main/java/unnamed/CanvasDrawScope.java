/*
 * Defines a drawing contract plus static helpers that fill unset arguments from a defaults bit
 * mask and then forward to a single draw call. Positions and sizes travel as longs holding two
 * float bit patterns, with x or width in the high 32 bits and y or height in the low 32 bits.
 * offsetDifference and the rectangle helpers unpack these with Float.intBitsToFloat. Each helper
 * tests its own bits, so the same bit value selects different parameters in different helpers.
 */
package unnamed;

public interface CanvasDrawScope extends UnitConverter {
    void drawStrokedLine(long color, long start, long end, float strokeWidth);

    void drawCircle(long color, float radius, long center, oa0 style);

    void drawImage(BitmapPainter image, long srcOffset, long srcSize, long dstSize, float alpha, BlendColorFilter colorFilter, int filterQuality);

    void drawLine(long color, long offset, long size, int blendMode);

    void drawPath(AndroidPath path, long color, oa0 style);

    void drawRect(long color, long topLeft, long size, long cornerRadius, oa0 style);

    /**
     * Bit 4 replaces center with getCenter() and bit 16 replaces style with nf0.a; all other bits
     * are ignored.
     */
    static void drawCircleDefaults(CanvasDrawScope scope, long color, float radius, long center, oa0 style, int changed) {
        if ((changed & 4) != 0) {
            center = scope.getCenter();
        }

        oa0 defaultStyle = style;
        if ((changed & 16) != 0) {
            defaultStyle = nf0.a;
        }

        scope.drawCircle(color, radius, center, defaultStyle);
    }

    /**
     * Subtracts the unpacked floats component by component and repacks them; for example, (10, 20)
     * minus (4, 5) gives (6, 15). The low half is masked with 4294967295L so the sign extension of
     * a negative y's bits does not overwrite x.
     */
    static long offsetDifference(long first, long second) {
        float firstX = Float.intBitsToFloat((int)(first >> 32));
        float secondX = Float.intBitsToFloat((int)(second >> 32));
        float firstY = Float.intBitsToFloat((int)(first & 4294967295L));
        return (long)Float.floatToRawIntBits(firstY - Float.intBitsToFloat((int)(second & 4294967295L))) & 4294967295L | (long)Float.floatToRawIntBits(firstX - secondX) << 32;
    }

    static void drawLineDefaults(CanvasDrawScope scope, long color, long size, int defaults) {
        // Subtracting 0L leaves getSize() unchanged, since 0L unpacks to (0.0, 0.0).
        if ((defaults & 4) != 0) {
            size = CanvasDrawScope.offsetDifference(scope.getSize(), 0L);
        }

        int blendMode;
        // Bit 64 selects blend mode 3, otherwise 0; the start offset passed to drawLine is always
        // 0L.
        if ((defaults & 64) != 0) {
            blendMode = 3;
        } else {
            blendMode = 0;
        }

        scope.drawLine(color, 0L, size, blendMode);
    }

    static void drawQuadrilateral(ux0 scope, Brush brush, long topLeft, long size, long cornerRadius, oa0 style, int defaults) {
        long offset = topLeft;
        long extent = size;
        if ((defaults & 2) != 0) {
            offset = 0L;
        }

        // Bit 4 makes the shape reach from offset to the point held by scope.f.d(); for example,
        // d() of (200, 100) with offset (20, 10) gives extent (180, 90).
        if ((defaults & 4) != 0) {
            extent = CanvasDrawScope.offsetDifference(scope.f.d(), offset);
        }

        oa0 drawStyle;
        if ((defaults & 32) != 0) {
            drawStyle = nf0.a;
        } else {
            drawStyle = style;
        }

        lp drawParams = scope.f;
        DrawCanvas canvas = drawParams.f.c;
        // Edges are offset plus extent; for example, offset (5, 10) with extent (100, 50) gives
        // left 5, top 10, right 105, bottom 60. The two radii are the halves of cornerRadius.
        float left = Float.intBitsToFloat((int)(offset >> 32));
        float top = Float.intBitsToFloat((int)(offset & 4294967295L));
        float right = Float.intBitsToFloat((int)(extent >> 32)) + left;
        float bottom = Float.intBitsToFloat((int)(extent & 4294967295L)) + top;
        float radiusX = Float.intBitsToFloat((int)(cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int)(cornerRadius & 4294967295L));
        // Alpha is fixed at 1.0F because this helper takes no alpha parameter.
        canvas.j(left, top, right, bottom, radiusX, radiusY, drawParams.c(brush, drawStyle, 1.0F, null, 3, 1));
    }

    static void drawPathWithBrush(CanvasDrawScope scope, AndroidPath path, Brush brush, float alpha, Stroke style, int defaults) {
        float drawAlpha = alpha;
        // Bit 4 resets alpha to 1.0F, bit 8 resets the style to nf0.a and bit 32 sets blend mode 3
        // (otherwise 0).
        if ((defaults & 4) != 0) {
            drawAlpha = 1.0F;
        }

        oa0 drawStyle = style;
        if ((defaults & 8) != 0) {
            drawStyle = nf0.a;
        }

        int blendMode = 0;
        if ((defaults & 32) != 0) {
            blendMode = 3;
        }

        scope.drawPainter(path, brush, drawAlpha, drawStyle, blendMode);
    }

    static void drawRectDefaults(ux0 scope, Brush brush, long topLeft, long size, float alpha, oa0 style, int defaults) {
        long offset = topLeft;
        long extent = size;
        if ((defaults & 2) != 0) {
            offset = 0L;
        }

        if ((defaults & 4) != 0) {
            extent = CanvasDrawScope.offsetDifference(scope.f.d(), offset);
        }

        float drawAlpha = alpha;
        // Unlike drawQuadrilateral, this helper accepts alpha; bit 8 resets it to 1.0F and bit 16
        // resets the style to nf0.a.
        if ((defaults & 8) != 0) {
            drawAlpha = 1.0F;
        }

        oa0 drawStyle;
        if ((defaults & 16) != 0) {
            drawStyle = nf0.a;
        } else {
            drawStyle = style;
        }

        lp drawParams = scope.f;
        DrawCanvas canvas = drawParams.f.c;
        float left = Float.intBitsToFloat((int)(offset >> 32));
        float top = Float.intBitsToFloat((int)(offset & 4294967295L));
        float right = Float.intBitsToFloat((int)(extent >> 32)) + left;
        float bottom = Float.intBitsToFloat((int)(extent & 4294967295L)) + top;
        canvas.p(left, top, right, bottom, drawParams.c(brush, drawStyle, drawAlpha, null, 3, 1));
    }

    /**
     * Passes the draw context's G() value through SizeMath.q, using the same source as getSize().
     */
    default long getCenter() {
        return SizeMath.q(this.getDrawContext().G());
    }

    ContextHolder getDrawContext();

    LayoutDirection getLayoutDirection();

    default long getSize() {
        return this.getDrawContext().G();
    }

    void drawArcSegment(long color, float startAngle, float sweepAngle, long topLeft, long size, oa0 style);

    /**
     * Only bit 2 is honoured; size, cornerRadius and style reach drawRect exactly as given.
     */
    static void drawRectWithBrush(CanvasDrawScope scope, long color, long topLeft, long size, long cornerRadius, oa0 style, int defaults) {
        long offset = topLeft;
        if ((defaults & 2) != 0) {
            offset = 0L;
        }

        scope.drawRect(color, offset, size, cornerRadius, style);
    }

    /**
     * The source offset is always 0L. Bit 16 makes the destination size equal the source size, bit
     * 32 sets alpha to 1.0F and bit 512 sets filter quality 1.
     */
    static void drawImageDefaults(CanvasDrawScope scope, BitmapPainter image, long srcSize, long dstSize, float alpha, BlendColorFilter colorFilter, int filterQuality, int defaults) {
        long targetSize = dstSize;
        if ((defaults & 16) != 0) {
            targetSize = srcSize;
        }

        float drawAlpha = alpha;
        if ((defaults & 32) != 0) {
            drawAlpha = 1.0F;
        }

        int quality = filterQuality;
        if ((defaults & 512) != 0) {
            quality = 1;
        }

        scope.drawImage(image, 0L, srcSize, targetSize, drawAlpha, colorFilter, quality);
    }

    static void drawPathDefaults(CanvasDrawScope scope, AndroidPath path, long color, oa0 style, int defaults) {
        oa0 drawStyle = style;
        // Bit 8 replaces style with nf0.a; path and color pass through unchanged.
        if ((defaults & 8) != 0) {
            drawStyle = nf0.a;
        }

        scope.drawPath(path, color, drawStyle);
    }

    void drawPainter(AndroidPath path, Brush brush, float alpha, oa0 style, int blendMode);
}
