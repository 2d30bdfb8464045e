package unnamed;

/**
 * The progress of one download: the last whole percent reported (-1 before the first), passed on
 * to the listener of the download's continuation when it changes.
 */
public final class h02 {
    public int a = -1;
    public final cp continuation;

    public h02(cp continuation) {
        this.continuation = continuation;
    }
}
