package unnamed;

/** The Job of a launched coroutine. */
public interface LaunchedTask extends TaskHandle {
}
