// Stand-in for emoji2's EmojiCompat.Config (renamed jc0): b is its metadata loader.
package unnamed;

public final class jc0 {
    public final lc0 b;

    public jc0(lc0 b) {
        this.b = b;
    }
}
