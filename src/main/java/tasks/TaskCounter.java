/*
 * Combines the outcomes of a fixed number of tasks into one Void result source. Each callback
 * raises its counter under the lock and calls checkComplete, which settles the source once the
 * three counters add up to totalCount.
 */
package tasks;

import java.util.concurrent.ExecutionException;

final class TaskCounter implements TaskListener {
    private final int totalCount;

    private final TaskCompletionSource<Void> resultSource;
    private int successCount;
    private int failureCount;
    private int cancelCount;
    private final Object lock;
    private Exception exception;
    private boolean cancelled;

    /**
     * Runs only inside the lock. Failure outranks cancellation, which outranks success. With
     * totalCount 3 and one success, one failure and one cancel, the source fails with "1 out of 3
     * underlying tasks failed". A totalCount of 0 never settles the source here, because a
     * callback makes the sum at least 1.
     */
    private final void checkComplete() {
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            if (this.exception != null) {
                TaskCompletionSource<Void> source = this.resultSource;
                // 54 is only the builder's starting capacity, not a limit.
                StringBuilder message = new StringBuilder(54);
                source.setException((new ExecutionException(message.append(this.failureCount).append(" out of ").append(this.totalCount).append(" underlying tasks failed").toString(), this.exception)));
            } else if (this.cancelled) {
                this.resultSource.setCanceled();
            } else {
                this.resultSource.setResult(null);
            }

        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized(this.lock) {
            ++this.successCount;
            this.checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized(this.lock) {
            ++this.failureCount;
            // Each failure overwrites the previous one, so the ExecutionException's cause is the
            // most recent failure.
            this.exception = e;
            this.checkComplete();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized(this.lock) {
            ++this.cancelCount;
            this.cancelled = true;
            this.checkComplete();
        }
    }

    public TaskCounter(int totalCount, TaskCompletionSource<Void> resultSource) {
        this.totalCount = totalCount;
        this.resultSource = resultSource;
        this.lock = new Object();
    }
}
