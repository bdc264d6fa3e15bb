/*
 * Adapts a TaskFailureListener: only a task that ended neither successfully nor canceled schedules
 * a FailureRunnable on the executor.
 */
package tasks;

import java.util.concurrent.Executor;

final class FailureListener<TResult> implements CompleteListenerRegistrar<TResult> {
    final Object lock = new Object();
    TaskFailureListener listener;
    private final Executor executor;

    @Override
    public final void onComplete(Task<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            // The non-final listener is checked under the lock so no work is scheduled once it is
            // gone; FailureRunnable checks it again before calling it.
            synchronized(this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureRunnable(this, task));
        }

    }

    public FailureListener(Executor executor, TaskFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
