package unnamed;

/** kotlinx.coroutines' ChildJob under the name CoroutineJob uses. */
public interface JobChild extends kotlinx.coroutines.ChildJob {
}
