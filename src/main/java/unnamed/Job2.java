package unnamed;

/** A kotlinx.coroutines Job. */
public interface Job2 extends kotlinx.coroutines.Job {
}
