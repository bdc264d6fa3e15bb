package injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulerFactory implements Factory {
    /**
     * Rejects a null dispatcher.
     */
    public static CoroutineDispatcher provideScheduler(SchedulerModule instance) {
        return Preconditions.d(instance.provideScheduler());
    }
}
