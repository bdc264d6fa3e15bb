/*
 * Runs Runnable tasks one at a time, in the order they are posted, on a single dedicated
 * background thread; dispose quits that thread's looper.
 */
package eb;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundThread extends HandlerThread implements PoolakeyThread<Runnable> {

    private final Handler handler;

    public BackgroundThread() {
        super("PoolakeyThread");
        // The thread is started before getLooper is called, because getLooper returns null for a
        // thread that has not started.
        start();
        handler = new Handler(getLooper());
    }

    @Override
    public void execute(Runnable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        handler.post(task);
    }

    @Override
    public void dispose() {
        quit();
    }
}
