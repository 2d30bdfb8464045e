/*
 * Supplies a boxed Float from the node's source pair: selector 0 reads first.getSize(), and any
 * other selector reads second.getSize().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0<Object> {

    public final int selector;

    public final ModifierNodeImpl node;

    public FloatSupplier(ModifierNodeImpl modifierNodeImpl, int i) {
        this.selector = i;
        this.node = modifierNodeImpl;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        ModifierNodeImpl modifierNodeImpl = this.node;
        return Float.valueOf(i != 0 ? modifierNodeImpl.source.second.getSize() : modifierNodeImpl.source.first.getSize());
    }
}
