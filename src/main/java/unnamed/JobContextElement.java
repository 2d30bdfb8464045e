package unnamed;

/** kotlinx.coroutines' Job as a coroutine context element (the Job key). */
public interface JobContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
