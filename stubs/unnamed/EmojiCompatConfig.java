// Stand-in for emoji2's EmojiCompat.Config: b is its metadata loader.
package unnamed;

public final class EmojiCompatConfig {
    public final MetadataRepoLoader b;

    public EmojiCompatConfig(MetadataRepoLoader b) {
        this.b = b;
    }
}
