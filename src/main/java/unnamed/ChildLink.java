package unnamed;

/** kotlinx.coroutines' ChildHandle under the name CoroutineJob uses. */
public interface ChildLink extends kotlinx.coroutines.ChildHandle {
}
