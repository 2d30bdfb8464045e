// Stands in for the unidentified library coroutine of FetchObserverTask under the name ProcessorBlock's
// kind 3 launches (kinds 1 and 2); nothing in the app starts kind 3.
package unnamed;

import kotlin.coroutines.Continuation;

public final class StartupTaskCoroutine extends FetchObserverTask {
    public StartupTaskCoroutine(Fetcher fetcher, FetchResult result, Continuation completion, int kind) {
        super(fetcher, result, completion, kind);
    }
}
