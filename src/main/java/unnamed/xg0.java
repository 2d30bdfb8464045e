package unnamed;

/** kotlinx.coroutines' FlowCollector under its renamed name. */
public interface xg0 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
