package unnamed;

/** A screen root's state (ContentLambda): whether input is blocked, and the route line it shows. */
public final class ScreenState {
    public final CacheState inputBlocked = new CacheState(Boolean.FALSE);
    public final CacheState content;

    public ScreenState(RouteLine route) {
        this.content = new CacheState(route);
    }
}
