/*
 * Makes threads through the platform default factory, wrapping each task in a WrappedRunnable and
 * giving every thread the name passed to the constructor.
 */
package app.threading2;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    public NamedThreadFactory(@RecentlyNonNull String str) {
        com.google.android.gms.common.internal.a_2.j(str, "Name must not be null");
        this.name = str;
    }

    @RecentlyNonNull
    @Override
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(new WrappedRunnable(runnable, 0));
        // No counter is appended, so all threads from one factory share the same name.
        thread.setName(this.name);
        return thread;
    }
}
