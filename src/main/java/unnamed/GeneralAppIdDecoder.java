package unnamed;

import com.google.zxing.common.BitArray;

/** ZXing's GeneralAppIdDecoder (package-private in ZXing): information holds the bits to decode. */
public final class GeneralAppIdDecoder {
    public final BitArray information;

    public GeneralAppIdDecoder(BitArray information) {
        this.information = information;
    }

    /** The bits from pos, size bits long, read most significant first as an unsigned number. */
    public static int extractNumericValue(int pos, int size, BitArray information) {
        int value = 0;
        for (int i = 0; i < size; i++) {
            if (information.get(pos + i)) {
                value |= 1 << (size - i - 1);
            }
        }
        return value;
    }
}
