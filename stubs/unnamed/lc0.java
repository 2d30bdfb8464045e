// Stand-in for emoji2's MetadataRepoLoader (renamed lc0): loads emoji metadata for a callback.
package unnamed;

public interface lc0 {
    void a(oc0 callback);
}
