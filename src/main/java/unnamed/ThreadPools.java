/*
 * Keeps one shared pair of main-thread dispatchers. The static instance reads Dispatchers.Main
 * once, when the class loads, and its constructor derives the immediate form from that same
 * dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatchers (Dispatchers.Main and its immediate form). */
public final class ThreadPools {
    public static final ThreadPools main = new ThreadPools(Dispatchers.getMain());

    public final MainCoroutineDispatcher dispatcher;
    public final MainCoroutineDispatcher immediate;

    private ThreadPools(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.immediate = dispatcher.getImmediate();
    }
}
