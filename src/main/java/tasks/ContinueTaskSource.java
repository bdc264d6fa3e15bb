/*
 * Drives a continuation that returns another task. When the first task completes, it runs
 * ContinueWithTaskRunnable on the executor. That runnable registers this same object as the
 * success, failure and cancel listener on the returned task, so the three setters below copy the
 * second task's outcome into resultSource.
 */
package tasks;

import java.util.concurrent.Executor;

@SuppressWarnings("unchecked")
final class ContinueTaskSource<TResult, TContinuationResult> implements TaskSuccessListener<TContinuationResult>, TaskFailureListener, TaskCancelListener, CompleteListenerRegistrar {
    final Continuation<TResult, Task<TContinuationResult>> continuation;
    final TaskCompletionSource<TContinuationResult> resultSource;
    private final Executor executor;

    @Override
    public final void setResult(TContinuationResult result) {
        resultSource.setResult(result);
    }

    @Override
    public final void setException(Exception exception) {
        resultSource.setException(exception);
    }

    @Override
    public final void setCanceled() {
        resultSource.setCanceled();
    }

    /**
     * Takes the raw Task type because the class implements the unparameterized
     * CompleteListenerRegistrar.
     */
    @Override
    public final void onComplete(Task task) {
        executor.execute(new ContinueWithTaskRunnable(ContinueTaskSource.this, task));
    }

    public ContinueTaskSource(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskCompletionSource<TContinuationResult> resultSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSource = resultSource;
    }
}
