/*
 * Open-addressing map from int keys to objects. Keys and values sit in parallel arrays indexed by
 * slot, and a control array of 64-bit words holds one control byte per slot. A lookup hashes the
 * key into a 7-bit tag and a start slot, then scans groups of eight control bytes for bytes that
 * match the tag, comparing keys only at those slots. containsKey and getValue share the same probe
 * code. equals, hashCode and toString walk the control words and count any byte below 128 as a
 * live entry.
 */
package unnamed;

public abstract class IntObjectHashMap {

    /**
     * Slot n uses byte n & 7 of word n >> 3. A lookup also reads the word after a slot's own word,
     * so the array must reach one word past the word of the last slot.
     */
    public long[] control;
    public int[] keys;
    public Object[] values;
    /**
     * Every slot index is ANDed with this mask, which keeps it within 0..capacityMask.
     */
    public int capacityMask;
    /**
     * Count of live entries; equals compares it before anything else, and toString uses it to
     * place separators.
     */
    public int size;

    public final boolean containsKey(int key) {
        // The key's hash is multiplied and then folded with its own left shift. The low 7 bits
        // become the tag kept in control bytes, and the remaining bits, masked, pick the start
        // slot.
        int hash64 = Integer.hashCode(key) * -862048943;
        int hash = hash64 ^ (hash64 << 16);
        int tag = hash & 0x7F;
        int capacityMask = this.capacityMask;
        int cache = hash >>> 7 & capacityMask;
        // Grows by 8 each round and is added to the current slot, so groups sit at offsets 8, 24,
        // 48, 80 from the start; with capacityMask 63 and start 5 the next groups begin at 13, 29,
        // 53 and then 21.
        int probeIndex = 0;
        // Probe 8-slot control groups until the key or an empty slot is found
        while (true) {
            long[] controlBytes = this.control;
            int index = cache >> 3;
            int offset = (cache & 7) << 3;
            // Assembles the eight control bytes that start at slot cache from two adjacent words.
            // For cache 13 it takes bytes 5 to 7 of word 1 and bytes 0 to 4 of word 2. When offset
            // is 0, Java's shift by 64 would leave the upper word unchanged, so the sign-derived
            // mask zeroes it.
            long groupControlBytes = (controlBytes[index + 1] << (64 - offset)) & (-(long) offset >> 63) | (controlBytes[index] >>> offset);

            long c = (tag * 72340172838076673L) ^ groupControlBytes;
            // Sets the high bit of each byte whose control byte matches the tag; such a slot is
            // only a candidate, so its key is still compared below.
            long match = ~c & (c - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int tagIndex;
                if (match != 0L) {
                    // Trailing zeros divided by 8 give the byte position of the lowest candidate
                    // in the group; adding the group start and masking gives its slot.
                    tagIndex = ((Long.numberOfTrailingZeros(match) >> 3) + cache) & capacityMask;
                    if (this.keys[tagIndex] != key) {
                        // Clears the lowest set bit so the next candidate in the same group is
                        // tried.
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    // With no candidates left, a group that can end the search yields -1, a miss;
                    // any other group sends probing on to the next group.
                    if ((groupControlBytes & ~groupControlBytes << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        cache = (cache + probeIndex) & capacityMask;
                        break;
                    }
                    tagIndex = -1;
                }
                return tagIndex >= 0;
            }
        }
    }

    /**
     * Runs the same probe as containsKey but returns the slot's value, so a null result cannot
     * tell a missing key from a key mapped to null.
     */
    public final Object getValue(int key) {
        int hash64 = Integer.hashCode(key) * -862048943;
        int hash = hash64 ^ (hash64 << 16);
        int tag = hash & 0x7F;
        int capacityMask = this.capacityMask;
        int cache = hash >>> 7 & capacityMask;
        int probeIndex = 0;
        while (true) {
            long[] controlBytes = this.control;
            int index = cache >> 3;
            int offset = (cache & 7) << 3;
            long groupControlBytes = (controlBytes[index + 1] << (64 - offset)) & (-(long) offset >> 63) | (controlBytes[index] >>> offset);

            long c = (tag * 72340172838076673L) ^ groupControlBytes;
            long match = ~c & (c - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int tagIndex;
                if (match != 0L) {
                    tagIndex = ((Long.numberOfTrailingZeros(match) >> 3) + cache) & capacityMask;
                    if (this.keys[tagIndex] != key) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    if ((groupControlBytes & ~groupControlBytes << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        cache = (cache + probeIndex) & capacityMask;
                        break;
                    }
                    tagIndex = -1;
                }
                if (tagIndex >= 0) {
                    return this.values[tagIndex];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any IntObjectHashMap instance qualifies; the runtime classes are not compared.
        if (!(other instanceof IntObjectHashMap)) {
            return false;
        }
        IntObjectHashMap otherMap = (IntObjectHashMap) other;
        // With equal sizes, finding every entry of this map in the other is enough, so the other
        // map's own slots are never walked.
        if (otherMap.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        // Index of the last control word scanned; with fewer than two words there is nothing to
        // scan and the maps count as equal.
        int result = control.length - 2;
        if (result >= 0) {
            int index = 0;
            while (true) {
                long word = control[index];
                // A word in which every byte has the high bit set and the low bit clear holds no
                // live entry, and it is skipped.
                if (((~(word << 7) & word) & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 for every word before the last scanned one and 7 for the last,
                    // because the sign bit of ~(index - result) is clear while index < result and
                    // set when they are equal; with result 3, words 0 to 2 scan 8 slots and word 3
                    // scans 7.
                    int j = 8 - (~(index - result) >>> 31);
                    for (int k = 0; k < j; k++) {
                        // A byte below 128 marks a live slot; word is shifted right by 8 after
                        // each slot to bring the next byte down.
                        if ((word & 255) < 128) {
                            int idx = (index << 3) + k;
                            int key = keys[idx];
                            Object value = values[idx];
                            if (value == null) {
                                // A null value matches only a key that is present in the other map
                                // and also maps to null, so presence is checked apart from
                                // getValue.
                                if (otherMap.getValue(key) != null || !otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else {
                                // Compares using this map's value's equals against the other's
                                // lookup result, which is null when the key is absent.
                                if (!value.equals(otherMap.getValue(key))) {
                                    return false;
                                }
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last scanned word uses fewer than 8 slots, so the walk ends right
                    // after it.
                    if (j != 8) {
                        return true;
                    }
                }
                if (index == result) {
                    return true;
                }
                index++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        // Each live entry adds key hash XOR value hash, with 0 for a null value. Summing makes the
        // result independent of slot order; for 1 to "a" and 2 to null the sum is (1 ^ 97) + 2 =
        // 98.
        int result = 0;
        int index = control.length - 2;
        if (index >= 0) {
            int index1 = 0;
            while (true) {
                long m = control[index1];
                // Uses the same word-skip test and the same 8-or-7 slot count as equals.
                if (((~(m << 7) & m) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int groupSize = 8 - (~(index1 - index) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((m & 255) < 128) {
                            int i = (index1 << 3) + slot;
                            int key = keys[i];
                            Object value0 = values[i];
                            int hash = Integer.hashCode(key) ^ (value0 != null ? value0.hashCode() : 0);
                            result += hash;
                        }
                        m >>= 8;
                    }
                    if (groupSize != 8) {
                        return result;
                    }
                }
                if (index1 == index) {
                    return result;
                }
                index1++;
            }
        }
        // A control array shorter than two words has no scanned entries, so the hash is 0.
        return 0;
    }

    @Override
    public final String toString() {
        // An empty map prints {} without walking any control words.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int result = control.length - 2;
        if (result >= 0) {
            int index = 0;
            int count = 0;
            while (true) {
                long word = control[index];
                if (((~(word << 7) & word) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int j = 8 - (~(index - result) >>> 31);
                    for (int k = 0; k < j; k++) {
                        if ((word & 255) < 128) {
                            int idx = (index << 3) + k;
                            int key = keys[idx];
                            Object value = values[idx];
                            sb.append(key);
                            sb.append("=");
                            // A map stored as one of its own values prints (this) rather than
                            // calling its own toString again without end.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            // A separator follows every entry except the last, counted against
                            // size; entries 1 to a and 2 to b print as {1=a, 2=b}, in slot order.
                            if (++count < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (j != 8) {
                        // After the last scanned word the walk stops and the closing brace is
                        // added.
                        break;
                    }
                }
                if (index == result) {
                    break;
                }
                index++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
