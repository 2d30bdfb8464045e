/*
 * Implements qg2 with an a() that does nothing.
 */
package unnamed;

// 空回调实现
public final class EmptyCallback implements qg2 {
    @Override
    public final void a() {
        // 空实现
    }
}
