package unnamed;

/** kotlinx.coroutines' cancel handler (a Function1 of the cause) under the name CoroutineJob uses. */
public interface CancelHandler extends kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
}
