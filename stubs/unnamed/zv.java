// Stand-in for emoji2's MetadataRepoLoaderCallback (renamed zv): D reports a failed load.
package unnamed;

public abstract class zv {
    public abstract void D(Throwable error);
}
