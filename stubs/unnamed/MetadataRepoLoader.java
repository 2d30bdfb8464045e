// Stand-in for emoji2's MetadataRepoLoader: loads emoji metadata for a callback.
package unnamed;

public interface MetadataRepoLoader {
    void a(MetadataLoadCallback callback);
}
