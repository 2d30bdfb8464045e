package unnamed;

/** A kotlinx.coroutines Job. */
public interface JobHandle extends kotlinx.coroutines.Job {
}
