package unnamed;

import com.google.zxing.common.BitArray;

/** ZXing's GeneralAppIdDecoder (package-private in ZXing): g holds the information bits. */
public final class qe {
    public final BitArray g;

    public qe(BitArray information) {
        this.g = information;
    }

    /** The bits from pos, size bits long, read most significant first as an unsigned number. */
    public static int t(int pos, int size, BitArray information) {
        int value = 0;
        for (int i = 0; i < size; i++) {
            if (information.get(pos + i)) {
                value |= 1 << (size - i - 1);
            }
        }
        return value;
    }
}
