// Stands in for a Compose foundation suspend lambda (kind 15) that runs a mapper in a launched coroutine (ActionRunnable case 18).
package unnamed;

public final class Invocation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Mapper mapper;

    public Invocation(Mapper mapper, Object completion, int kind) {
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return mapper.apply(scope);
    }
}
