package unnamed;

/** The home route card's line: c its name, d its proxy mode, j true while the card takes no clicks. */
public final class lp0 {
    public final String c;
    public final String d;
    public final boolean j;

    public lp0(String c, String d, boolean j) {
        this.c = c;
        this.d = d;
        this.j = j;
    }
}
