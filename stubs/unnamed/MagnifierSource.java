// Stands in for Compose foundation's magnifier source-centre lambda under the name MagnifierAction
// uses: it reads the centre from the navigator (kind 0 or 1).
package unnamed;

public final class MagnifierSource implements kotlin.jvm.functions.Function0<Object> {
    public final PageNavigator center;

    public MagnifierSource(PageNavigator center, int kind) {
        this.center = center;
    }

    @Override
    public Object invoke() {
        return center.invoke();
    }
}
