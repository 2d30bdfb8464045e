/*
 * Appends two pieces of text for a number read out of the decoder's bit field. appendPadded reads
 * the value, lets the subclass write it through appendDigits, then appends the subclass's
 * digitCount result padded to six characters.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public abstract class AbstractNumberFormatter extends AI01Decoder {
    public final void appendPadded(StringBuilder sb, int position, int size) {
        int value = GeneralAppIdDecoder.extractNumericValue(position, size, this.generalDecoder.information);
        appendDigits(value, sb);
        int digitCount = digitCount(value);
        // left-pad with zeros to six digits
        int divisor = 100000;
        // The loop divides by 100000, 10000, 1000, 100 and 10 and adds one '0' each time the
        // quotient is zero. For a digitCount of 42 that gives four zeros and then "42", which is
        // "000042". A result of 100000 or more gets no padding.
        for (int i = 0; i < 5; i++) {
            if (digitCount / divisor == 0) {
                sb.append('0');
            }
            divisor /= 10;
        }
        sb.append(digitCount);
    }

    public abstract void appendDigits(int value, StringBuilder sb);

    public abstract int digitCount(int value);

    public AbstractNumberFormatter(BitArray source) {
        super(source);
    }
}
