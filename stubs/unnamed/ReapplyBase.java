// Stand-in for emoji2's EmojiCompat.InitCallback: told when emoji processing becomes ready.
package unnamed;

public abstract class ReapplyBase {
    public abstract void schedule();
}
