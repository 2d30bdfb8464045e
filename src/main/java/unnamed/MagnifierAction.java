/*
 * Function1 with four variants: 0 and 2 build a magnifier for a PageNavigator, and 1 and 3 are the
 * size callbacks those builders pass along. Each builder pairs MagnifierSource variant 0 or 1 with
 * callback variant 1 or 3 and picks MagnifierSize.Legacy on API 28 and Modern on later levels. The
 * callbacks convert a DpSize to whole pixels through the shared UnitConverter and store the packed
 * result in the shared StateHolder.
 */
package unnamed;

import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagnifierAction implements Function1 {
    public final int variant;
    public final UnitConverter $density;
    public final StateHolder $magnifierSize;

    public MagnifierAction(UnitConverter density, StateHolder magnifierSize, int variant) {
        this.variant = variant;
        this.$density = density;
        this.$magnifierSize = magnifierSize;
    }

    @Override
    public final Object invoke(Object argument) {
        switch(this.variant) {
            case 0: {
                PageNavigator navigator = (PageNavigator)argument;
                MagnifierSource source = new MagnifierSource(navigator, 0);
                MagnifierAction onSizeChanged = new MagnifierAction(this.$density, this.$magnifierSize, 1);
                // On unsupported platforms this throws before any magnifier is created.
                if(!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }

                return MagnifierSupport.createMagnifier(source, onSizeChanged, Build.VERSION.SDK_INT == 28 ? MagnifierSize.Legacy : MagnifierSize.Modern);
            }
            case 1: {
                long size = ((DpSize)argument).packedValue;
                UnitConverter density = this.$density;
                int width = density.dpToRoundedPx(DpSize.getWidth(size));
                // Width goes in the high 32 bits and height in the low; masking the height stops a
                // negative int from sign-extending into the width bits. A size of 200 by 50 px
                // packs as (200L << 32) | 50.
                long packed = density.dpToRoundedPx(DpSize.getHeight(size)) & 0xFFFFFFFFL | ((long)width) << 32;
                // Replaces the held value with the new pixel size on every call.
                this.$magnifierSize.setValue(new PackedValue(packed));
                return Unit.INSTANCE;
            }
            case 2: {
                PageNavigator navigator = (PageNavigator)argument;
                MagnifierSource source = new MagnifierSource(navigator, 1);
                MagnifierAction onSizeChanged = new MagnifierAction(this.$density, this.$magnifierSize, 3);
                if(!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }

                return MagnifierSupport.createMagnifier(source, onSizeChanged, Build.VERSION.SDK_INT == 28 ? MagnifierSize.Legacy : MagnifierSize.Modern);
            }
            default: {
                long size = ((DpSize)argument).packedValue;
                UnitConverter density = this.$density;
                int width = density.dpToRoundedPx(DpSize.getWidth(size));
                long packed = density.dpToRoundedPx(DpSize.getHeight(size)) & 0xFFFFFFFFL | ((long)width) << 32;
                this.$magnifierSize.setValue(new PackedValue(packed));
                return Unit.INSTANCE;
            }
        }
    }
}
