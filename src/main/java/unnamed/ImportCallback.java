package unnamed;

import java.util.List;

/** Told how an import ended: the tunnels made and the errors met, or the error that stopped it. */
public interface ImportCallback {
    void onTaskFinished(List<Tunnel> tunnels, List<Throwable> errors);

    void reportError(Throwable error);
}
