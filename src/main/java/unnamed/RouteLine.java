package unnamed;

/** The home route card's line: its name, its proxy mode, and busy, true while the card takes no clicks. */
public final class RouteLine {
    public final String name;
    public final String mode;
    public final boolean busy;

    public RouteLine(String name, String mode, boolean busy) {
        this.name = name;
        this.mode = mode;
        this.busy = busy;
    }
}
