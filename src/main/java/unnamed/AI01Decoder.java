package unnamed;

import com.google.zxing.common.BitArray;

/**
 * ZXing's AI01decoder (package-private in ZXing): an expanded-RSS field decoder over the
 * information bits, with generalDecoder as its general decoder.
 */
public abstract class AI01Decoder {
    public final GeneralAppIdDecoder generalDecoder;

    public AI01Decoder(BitArray information) {
        this.generalDecoder = new GeneralAppIdDecoder(information);
    }
}
