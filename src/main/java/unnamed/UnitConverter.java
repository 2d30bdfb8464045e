/*
 * Converts lengths between dp, px and sp from the implementer's getDensity and getFontScale; px is
 * dp times density, and sp conversions use a FontScaleConverterFactory converter when font scale
 * is at least 1.03. Sizes and offsets travel as packed longs of two floats.
 */
package unnamed;

public interface UnitConverter {
    float getDensity();

    float getFontScale();

    // 4294967296L is the Sp unit type
    default long dpToSp(float dp) {
        float[] fArr = FontScaleConverterFactory.a;
        // Below font scale 1.03 sp is linear: 16dp at scale 1.0 gives 16sp. From 1.03 up, the
        // converter from FontScaleConverterFactory.a is used when one exists; otherwise it falls back to dp / fontScale.
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverterFactory.a(getFontScale());
            return q42.G(converter != null ? converter.a(dp) : dp / getFontScale(), 4294967296L);
        }
        return q42.G(dp / getFontScale(), 4294967296L);
    }

    default float spToDp(long j) {
        // A non-Sp unit is reported through illegalState; if that returns, the value is still
        // converted.
        if (!TextUnitType.a(TextUnits.b(j), 4294967296L)) {
            ErrorReporting.illegalState("Only Sp can convert to Px");
        }
        float c = TextUnits.c(j);
        float[] fArr = FontScaleConverterFactory.a;
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverterFactory.a(getFontScale());
            return converter == null ? c * getFontScale() : converter.b(TextUnits.c(j));
        }
        // Example: 10sp at font scale 0.9 gives 9dp.
        return c * getFontScale();
    }

    default float dpToPx(float f) {
        return f * getDensity();
    }

    // 9205357640488583168L is the unspecified size and is passed through unchanged
    default long toPxOffset(long j) {
        if (j != 9205357640488583168L) {
            float width = dpToPx(DpSizes.b(j));
            float height = dpToPx(DpSizes.a(j));
            // Width fills the high 32 bits and height the low 32; the mask stops height's sign
            // from spilling into width. Example: density 2 turns 10 by 5 dp into 20 by 10 px.
            return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    default int dpToRoundedPx(float f) {
        float dpToPx = dpToPx(f);
        // Negative infinity also maps to Integer.MAX_VALUE; NaN reaches Math.round, which returns
        // 0.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default float intPxToDp(int i) {
        // Float division: 3 px at density 2 gives 1.5 dp.
        return i / getDensity();
    }

    default long pxToSp(float f) {
        return dpToSp(pxToDp(f));
    }

    default float spToPxFloat(long j) {
        if (!TextUnitType.a(TextUnits.b(j), 4294967296L)) {
            ErrorReporting.illegalState("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(j));
    }

    default long toDpSize(long j) {
        if (j != 9205357640488583168L) {
            float width = Float.intBitsToFloat((int) (j >> 32));
            return fv.j(pxToDp(width), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return 9205357640488583168L;
    }
}
