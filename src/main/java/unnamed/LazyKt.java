package unnamed;

/** The app's theme wrapper under the name MainContentLambda uses (same as c6.j). */
public final class LazyKt {
    private LazyKt() {
    }

    public static void renderContent(ComposeContent content, rm0 composer, int changed) {
        c6.j(content, composer, changed);
    }
}
