package injection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SchedulerModule {
    /**
     * Returns the shared IO dispatcher each call, not a new one.
     */
    public final CoroutineDispatcher provideScheduler() {
        return Dispatchers.getIO();
    }
}
