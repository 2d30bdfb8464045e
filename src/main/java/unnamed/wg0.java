package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines' Flow whose implementers override c (collect). */
public interface wg0 extends kotlinx.coroutines.flow.Flow<Object> {
    Object c(xg0 collector, Continuation continuation);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object collect(FlowCollector collector, Continuation continuation) {
        return c(collector instanceof xg0 ? (xg0) collector : collector::emit, continuation);
    }
}
