// Stands in for the Compose runtime's ComposableLambdaImpl under its renamed name: it holds a served
// ComposableLambdaImpl (restart scope, tracking, update) whose body hands the code's block the
// composer wrapper (rm0) instead of the served composer.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposeContent implements ev {
    public final ComposableLambdaImpl real;

    public ComposeContent(int key, boolean tracked, Object block) {
        this.real = new ComposableLambdaImpl(key, tracked, new Body(block));
    }

    /** Sets this as the content of a served composition, with the host's context as LocalContext. */
    final void setInto(androidx.compose.runtime.Composition composition, android.content.Context context) {
        androidx.compose.runtime.ProvidedValue<?>[] locals = {AndroidCompositionLocals.b.provides(context)};
        composition.setContent((kotlin.jvm.functions.Function2) (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
            composer.startProviders(locals);
            real.invoke(composer, 0);
            composer.endProviders();
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void update(Object block) {
        real.update(new Body(block));
    }

    /** invoke(composer, changed). */
    @Override
    public final Object g(Object composer, Object changed) {
        return real.invoke(((rm0) composer).a, ((Number) changed).intValue());
    }

    /** invoke(p1, composer, changed). */
    @Override
    public final Object d(Object p1, Object composer, Object changed) {
        return real.invoke(p1, ((rm0) composer).a, ((Number) changed).intValue());
    }

    /** invoke(p1, p2, composer, changed). */
    @Override
    public final Object m(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, ((rm0) composer).a, ((Number) changed).intValue());
    }

    /** The body the served lambda calls with the served composer. */
    static final class Body implements kotlin.jvm.internal.FunctionBase<Object>, kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
            kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
        final Object block;

        Body(Object block) {
            this.block = block;
        }

        /** The arity the runtime checks before it calls the body: the block's own. */
        @Override
        public int getArity() {
            if (block instanceof kotlin.jvm.internal.FunctionBase) {
                return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
            }
            return block instanceof kotlin.jvm.functions.Function4 ? 4 : block instanceof kotlin.jvm.functions.Function3 ? 3 : 2;
        }

        private static rm0 wrap(Object composer) {
            return composer instanceof rm0 ? (rm0) composer : rm0.of((androidx.compose.runtime.Composer) composer);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) block).invoke(wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3) block).invoke(p1, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, wrap(composer), changed);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Body && ((Body) o).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
