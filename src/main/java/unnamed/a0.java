package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's AbstractCoroutineContextElement under the name its subclasses use. */
public abstract class a0 extends AbstractCoroutineContextElement {
    public a0(CoroutineContext.Key<?> key) {
        super(key);
    }
}
