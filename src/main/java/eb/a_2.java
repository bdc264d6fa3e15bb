package eb;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 extends HandlerThread implements c_2<Runnable> {

    private final Handler n;

    public a_2() {
        super("PoolakeyThread");
        // The thread must be started before getLooper(), which otherwise returns null.
        start();
        n = new Handler(getLooper());
    }

    @Override
    public void c(Runnable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Tasks run one at a time, in posting order, on this background thread.
        n.post(task);
    }

    @Override
    public void b() {
        // Pending tasks are dropped and later posts are ignored.
        quit();
    }
}
