/*
 * Links a finished task to a plain continuation. Every completion, whatever its outcome, goes to
 * the executor as a CallableRunnable. That runnable reads continuation and resultSource from this
 * object and settles resultSource.
 */
package tasks;

import java.util.concurrent.Executor;

final class ContinuationExecutor<TResult, TContinuationResult> implements CompleteListenerRegistrar<TResult> {
    final Continuation<TResult, TContinuationResult> continuation;
    final TaskCompletionSource<TContinuationResult> resultSource;
    private final Executor executor;

    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new CallableRunnable(this, task));
    }

    public ContinuationExecutor(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskCompletionSource<TContinuationResult> resultSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSource = resultSource;
    }
}
