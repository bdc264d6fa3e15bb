package injection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SchedulerModule {
    /**
     * Returns the shared dispatcher from Dispatchers.b() each call, not a new one.
     */
    public final CoroutineDispatcher provideScheduler() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        CoroutineDispatcher threadFactory = Dispatchers.b();
        return threadFactory;
    }
}
