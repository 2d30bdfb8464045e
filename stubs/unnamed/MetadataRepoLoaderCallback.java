// Stand-in for emoji2's MetadataRepoLoaderCallback: D reports a failed load.
package unnamed;

public abstract class MetadataRepoLoaderCallback {
    public abstract void D(Throwable error);
}
