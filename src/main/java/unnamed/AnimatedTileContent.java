/*
 * Builds nested content in one of two modes, and the constructor that runs fixes the mode: kind 0
 * for (state, callback, scope) and kind 1 for (scope, state, callback). Mode 1 creates a fresh
 * mode-0 instance over the same three values and passes it, with scope, to
 * SelectionContainerLayout.a. Mode 0 passes state through SelectionRegistrarLocals.a.a and wraps a
 * SelectionContainerBody over callback and scope. So each mode-1 call leads to mode 0 one level
 * down.
 */
package unnamed;

public final class AnimatedTileContent implements zl0 {
    public final int kind;
    public final SelectionRegistrarScope scope;
    public final SelectionRegistrar state;
    public final ev callback;

    public AnimatedTileContent(SelectionRegistrar state, ev callback, SelectionRegistrarScope scope) {
        this.kind = 0;
        this.state = state;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ev callback = this.callback;
        SelectionRegistrar state = this.state;
        SelectionRegistrarScope scope = this.scope;
        rm0 composer = (rm0) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                // The second argument is true unless the low two bits of intValue are exactly
                // binary 10. For example, 2 gives false, and 0 or 3 give true.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    fv.e(SelectionRegistrarLocals.a.a(state), fv.g0(610483127, new SelectionContainerBody(callback, scope), composer), composer, 56);
                    return unit;
                }
                composer.R();
                return unit;
            default:
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    SelectionContainerLayout.a(scope, fv.g0(-284825865, new AnimatedTileContent(state, callback, scope), composer), composer, 48);
                    return unit;
                }
                composer.R();
                return unit;
        }
    }

    public AnimatedTileContent(SelectionRegistrarScope scope, SelectionRegistrar state, ev callback) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }
}
