// Stands in for the Compose runtime's StaticProvidableCompositionLocal under its renamed name: a
// served ProvidableCompositionLocal whose default comes from the factory.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class of2 extends ProvidableCompositionLocal<Object> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public of2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }

    /** provides(value). */
    public ProvidedValue<Object> a(Object value) {
        return provides(value);
    }
}
