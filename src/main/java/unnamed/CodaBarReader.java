/*
 * Decodes one Codabar barcode from a single row of pixels. decodeRow first turns the row into run
 * lengths in counters. It then scans bar runs for a start character A to D with enough white
 * before it, and decodes characters of seven runs each through toCharIndex until a stop character
 * or the row end. It checks both quiet zones and every bar and space width against averages, and
 * returns the text with its left and right offsets. counters, counterLength and result are
 * per-instance scratch state that each decodeRow call resets, so toCharIndex only gives meaningful
 * results while decodeRow has filled counters.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;
import java.util.Arrays;
import java.util.Map;

public final class CodaBarReader extends OneDReader {
    /**
     * ALPHABET[i] is the character whose seven-element pattern is ENCODINGS[i]; both hold 20
     * entries, and the last four characters form the start/stop set.
     */
    public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
    /**
     * Each entry is a 7-bit pattern, element 0 in bit 64 down to element 6 in bit 1, where a set
     * bit marks a wide bar or space; toCharIndex builds values in this same form.
     */
    public static final int[] ENCODINGS = {3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
    public static final char[] START_END = {'A', 'B', 'C', 'D'};
    /**
     * Holds raw ALPHABET indexes while decoding; they are swapped for characters only after the
     * width checks pass.
     */
    public final StringBuilder result = new StringBuilder(20);
    /**
     * Run lengths of the row: index 0 is the first white run, so odd indexes are bars and even
     * ones are spaces; the array grows by doubling.
     */
    public int[] counters = new int[80];
    public int counterLength = 0;

    /**
     * Linear search; a null array yields false.
     */
    public static boolean contains(char[] array, char key) {
        if (array != null) {
            for (char c : array) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Result decodeRow(int rowNumber, BitArray bitRow, Map map) throws NotFoundException {
        Arrays.fill(this.counters, 0);
        this.counterLength = 0;
        // Runs start at the first white pixel, so any leading black is skipped and counters[0] is
        // always a space.
        int offset = bitRow.getNextUnset(0);
        int end = bitRow.getSize();
        // A row with no white pixel cannot hold a barcode.
        if (offset >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Record run lengths of alternating white and black modules.
        int count = 0;
        boolean isWhite = true;
        // A pixel matching the current colour extends the run; a change stores the run, flips the
        // colour and starts the new run at 1.
        for (; offset < end; offset++) {
            if (bitRow.get(offset) != isWhite) {
                count++;
            } else {
                int[] counts = this.counters;
                int length = this.counterLength;
                counts[length] = count;
                int newLength = length + 1;
                this.counterLength = newLength;
                // Keeps one free slot past counterLength, so the next store cannot overflow; for
                // example at 80 runs the array grows to 160.
                if (newLength >= counts.length) {
                    int[] grown = new int[newLength << 1];
                    System.arraycopy(counts, 0, grown, 0, newLength);
                    this.counters = grown;
                }
                isWhite = !isWhite;
                count = 1;
            }
        }
        // Stores the final run, which the loop ends without recording.
        int[] counts = this.counters;
        int length = this.counterLength;
        counts[length] = count;
        int newLength = length + 1;
        this.counterLength = newLength;
        if (newLength >= counts.length) {
            int[] grown = new int[newLength << 1];
            System.arraycopy(counts, 0, grown, 0, newLength);
            this.counters = grown;
        }
        // Tries every bar run as a possible start character, stepping over the spaces.
        for (int start = 1; start < this.counterLength; start += 2) {
            int charOffset = toCharIndex(start);
            if (charOffset != -1) {
                char[] alphabet = ALPHABET;
                char startChar = alphabet[charOffset];
                char[] startEnd = START_END;
                if (contains(startEnd, startChar)) {
                    // Sums the seven runs of the start character to size its quiet zone.
                    int patternSize = 0;
                    for (int i = start; i < start + 7; i++) {
                        patternSize += this.counters[i];
                    }
                    // Leading whitespace must be at least half the pattern width.
                    if (start == 1 || this.counters[start - 1] >= patternSize / 2) {
                        StringBuilder result = this.result;
                        result.setLength(0);
                        int position = start;
                        while (true) {
                            // A run group that matches no pattern aborts the whole row, not just
                            // this start candidate.
                            int charIndex = toCharIndex(position);
                            if (charIndex == -1) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            result.append((char) charIndex);
                            // Each character spans seven runs plus one separating space, so the
                            // next one begins eight runs on.
                            int next = position + 8;
                            // Stops at a second start/stop character, since the first character is
                            // itself one, or when no run exists where the next character would
                            // begin.
                            if (result.length() > 1 && contains(startEnd, alphabet[charIndex]) || next >= this.counterLength) {
                                int[] runs = this.counters;
                                position += 7;
                                // position now indexes the space after the last character, and
                                // next-8 through next-2 are that character's seven runs.
                                int trailingWhitespace = runs[position];
                                int lastPatternSize = 0;
                                for (int i = -8; i < -1; i++) {
                                    lastPatternSize += this.counters[next + i];
                                }
                                // A stop inside the row needs trailing white of at least half its
                                // width, e.g. width 21 requires 10; at the row end no check is
                                // made.
                                if (next < this.counterLength && trailingWhitespace < lastPatternSize / 2) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                // Collect average narrow/wide bar and space widths.
                                int[] sizes = {0, 0, 0, 0};
                                int[] sizeCounts = {0, 0, 0, 0};
                                int lastIndex = result.length() - 1;
                                int pos = start;
                                int index = 0;
                                int[] encodings;
                                while (true) {
                                    char ch = result.charAt(index);
                                    encodings = ENCODINGS;
                                    int pattern = encodings[ch];
                                    for (int j = 6; j >= 0; j--) {
                                        // Categories are 0 narrow bar, 1 narrow space, 2 wide bar,
                                        // 3 wide space; odd j is a space, and the pattern's low
                                        // bit belongs to element j as it is read back from element
                                        // 6.
                                        int category = (j & 1) + ((pattern & 1) << 1);
                                        sizes[category] += this.counters[pos + j];
                                        sizeCounts[category]++;
                                        pattern >>= 1;
                                    }
                                    if (index >= lastIndex) {
                                        break;
                                    }
                                    pos += 8;
                                    index++;
                                }
                                // Narrow elements may range from 0 to the midpoint of the narrow
                                // and wide averages, which is also the wide minimum; wide elements
                                // may reach twice the wide sum plus 1.5, over the wide count.
                                // Example: narrow bars summing 8 over 4 and wide bars summing 12
                                // over 2 give a split at 4 and a wide-bar maximum of 12.75.
                                float[] maxes = new float[4];
                                float[] mins = new float[4];
                                for (int i = 0; i < 2; i++) {
                                    mins[i] = 0.0F;
                                    int wide = i + 2;
                                    float narrowAverage = (float) sizes[i] / sizeCounts[i];
                                    float wideSize = sizes[wide];
                                    float wideCount = sizeCounts[wide];
                                    maxes[i] = mins[wide] = (wideSize / wideCount + narrowAverage) / 2.0F;
                                    maxes[wide] = (wideSize * 2.0F + 1.5F) / wideCount;
                                }
                                // Every element must fall within its category's bounds.
                                int checkPos = start;
                                int checkIndex = 0;
                                while (true) {
                                    int pattern = encodings[result.charAt(checkIndex)];
                                    for (int j = 6; j >= 0; j--) {
                                        int category = (j & 1) + ((pattern & 1) << 1);
                                        float size = this.counters[checkPos + j];
                                        if (size < mins[category] || size > maxes[category]) {
                                            throw NotFoundException.getNotFoundInstance();
                                        }
                                        pattern >>= 1;
                                    }
                                    if (checkIndex >= lastIndex) {
                                        break;
                                    }
                                    checkPos += 8;
                                    checkIndex++;
                                }
                                // Converts the stored indexes to characters only now that the
                                // widths have passed.
                                for (int i = 0; i < result.length(); i++) {
                                    result.setCharAt(i, alphabet[result.charAt(i)]);
                                }
                                if (!contains(startEnd, result.charAt(0))) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                // When decoding ended at the row end, the last character need not
                                // be A to D, so it is rejected here.
                                if (!contains(startEnd, result.charAt(result.length() - 1))) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                // At least four characters are required, so at least two lie
                                // between start and stop.
                                if (result.length() <= 3) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                int i;
                                // With the RETURN_CODABAR_START_END hint key present, the start
                                // and stop characters stay in the text; otherwise both are
                                // stripped.
                                if (map != null && map.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
                                    i = 0;
                                } else {
                                    result.deleteCharAt(result.length() - 1);
                                    i = 0;
                                    result.deleteCharAt(0);
                                }
                                int runningCount = 0;
                                // left is the width of all runs before the start character,
                                // counted from the first white pixel rather than from pixel 0 of
                                // the row.
                                for (; i < start; i++) {
                                    runningCount += this.counters[i];
                                }
                                float left = runningCount;
                                // Adds runs up to the end of the last character, giving the right
                                // edge in the same measure.
                                for (; start < position; start++) {
                                    runningCount += this.counters[start];
                                }
                                ResultPoint[] resultPoints = new ResultPoint[2];
                                String text = result.toString();
                                float y = rowNumber;
                                resultPoints[0] = new ResultPoint(left, y);
                                resultPoints[1] = new ResultPoint(runningCount, y);
                                BarcodeFormat format = BarcodeFormat.CODABAR;
                                // No raw bytes are returned, and both points lie on rowNumber.
                                return new Result(text, null, resultPoints, format);
                            }
                            position = next;
                        }
                    }
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Classifies the seven runs at position as narrow or wide against separate bar and space
     * thresholds, and returns the matching ALPHABET index or -1.
     */
    public final int toCharIndex(int position) {
        int end = position + 7;
        // Needs the seven runs plus at least one run after them, otherwise returns -1.
        if (end < this.counterLength) {
            int[] counts = this.counters;
            int minSpace = Integer.MAX_VALUE;
            int minBar = Integer.MAX_VALUE;
            int maxBar = 0;
            for (int i = position; i < end; i += 2) {
                int size = counts[i];
                if (size < minBar) {
                    minBar = size;
                }
                if (size > maxBar) {
                    maxBar = size;
                }
            }
            // The threshold is the integer midpoint of the narrowest and widest bar; only runs
            // strictly wider count as wide, so bars of equal width all read as narrow.
            int thresholdBar = (minBar + maxBar) / 2;
            int maxSpace = 0;
            for (int i = position + 1; i < end; i += 2) {
                int size = counts[i];
                if (size < minSpace) {
                    minSpace = size;
                }
                if (size > maxSpace) {
                    maxSpace = size;
                }
            }
            int thresholdSpace = (minSpace + maxSpace) / 2;
            // bit shifts before use, so element 0 maps to 64 and element 6 to 1. Example: bars
            // 1,3,1,1 give threshold 2, so only element 2 sets bit 16; if the spaces are all 1,
            // the pattern is 16, which is then searched in ENCODINGS.
            int bit = 128;
            int pattern = 0;
            for (int i = 0; i < 7; i++) {
                int threshold = (i & 1) == 0 ? thresholdBar : thresholdSpace;
                bit >>= 1;
                if (counts[position + i] > threshold) {
                    pattern |= bit;
                }
            }
            for (int i = 0; i < ENCODINGS.length; i++) {
                if (ENCODINGS[i] == pattern) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }
}
