package unnamed;

/** kotlinx.coroutines' DisposableHandle under the name CoroutineJob uses. */
public interface Registration extends kotlinx.coroutines.DisposableHandle {
}
