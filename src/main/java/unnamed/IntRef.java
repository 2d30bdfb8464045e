/*
 * A mutable int holder whose toString shows the value and the identity hash in hex, e.g.
 * IntRef(element = 3)@ff for hash 255.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int value = this.element;
        int hash = this.hashCode();
        CharsKt.checkRadix(16);
        String hex = Integer.toString(hash, 16);
        return "IntRef(element = " + value + ")@" + hex;
    }
}
