/*
 * Adapts a TaskCancelListener to task completion: when a task ends canceled, it schedules a
 * CancelRunnable on the given executor, and that runnable calls the listener.
 */
package tasks;

import java.util.concurrent.Executor;

final class CancelListener<TResult> implements CompleteListenerRegistrar<TResult> {
    final Object lock = new Object();
    TaskCancelListener listener;
    private final Executor executor;

    @Override
    @SuppressWarnings("unchecked")
    public final void onComplete(Task<TResult> task) {
        if (task.isCanceled()) {
            // The listener field is not final, so it is read under the lock here and read again in
            // CancelRunnable before it is used.
            synchronized(this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancelRunnable(this));
        }

    }

    public CancelListener(Executor executor, TaskCancelListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
