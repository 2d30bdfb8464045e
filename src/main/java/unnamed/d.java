package unnamed;

import com.google.zxing.common.BitArray;

/**
 * ZXing's AI01decoder (package-private in ZXing): an expanded-RSS field decoder over the
 * information bits, with b as its general decoder.
 */
public abstract class d {
    public final qe b;

    public d(BitArray information) {
        this.b = new qe(information);
    }
}
