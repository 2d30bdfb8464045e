// Stands in for Material3's LocalColorScheme under its renamed name: a served CompositionLocal whose
// default is the light scheme.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class kt {
    public static final ProvidableCompositionLocal<ht> a = CompositionLocalKt.staticCompositionLocalOf(ht::light);
}
