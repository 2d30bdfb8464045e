package unnamed;

/** The progress of a download: the last whole percent reported (-1 before the first). */
public final class h02 {
    public int a = -1;
}
