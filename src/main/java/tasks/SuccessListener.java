/*
 * Adapts an OnSuccessListener to task completion: a successful task whose listener is still set
 * goes to the executor as a SuccessRunnable, which calls the listener with the result.
 */
package tasks;

import java.util.concurrent.Executor;

final class SuccessListener<TResult> implements CompleteListenerRegistrar<TResult> {
    OnSuccessListener<TResult> listener;
    final Object lock;
    private final Executor executor;

    @Override
    @SuppressWarnings("unchecked")
    public final void onComplete(Task<TResult> task) {
        // Only success is forwarded; failure and cancellation are ignored here.
        if (!task.isSuccessful()) {
            return;
        }
        // Checked under the lock only to avoid scheduling a call that would do nothing;
        // SuccessRunnable checks again.
        synchronized(this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new SuccessRunnable(SuccessListener.this, task));
    }

    public SuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
