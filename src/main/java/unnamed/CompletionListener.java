package unnamed;

/** kotlinx.coroutines' CompletionHandler (a Function1 of the cause) under the name CoroutineJob uses. */
public interface CompletionListener extends kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
}
