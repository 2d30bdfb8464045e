// Stands in for the Compose runtime's StaticProvidableCompositionLocal: a
// served ProvidableCompositionLocal whose default comes from the factory.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class StaticProvidableCompositionLocal extends ProvidableCompositionLocal<Object> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public StaticProvidableCompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) {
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
