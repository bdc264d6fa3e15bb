/*
 * Static provider that returns SchedulerModule's coroutine dispatcher and fails through
 * Preconditions if it is null.
 */
package injection;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulerFactory {
    public static CoroutineDispatcher provideScheduler(SchedulerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
    }
}
