/*
 * Runs a continuation that returns a task and chains that task's outcome into the owner's result
 * source.
 */
package tasks;

import java.util.concurrent.Executor;

@SuppressWarnings("unchecked")
final class ContinueWithTaskRunnable implements Runnable {
    final ContinueTaskSource owner;
    final Task task;

    @Override
    public final void run() {
        Task continuationTask;
        try {
            // The continuation runs for any outcome of the input task, including cancellation;
            // unlike CallableRunnable, no isCanceled check comes first.
            continuationTask = (Task<?>) owner.continuation.then(task);
        } catch (TaskRuntimeException e) {
            if (e.getCause() instanceof Exception) {
                owner.resultSource.setException((Exception) e.getCause());
            } else {
                owner.resultSource.setException(e);
            }
            return;
        } catch (Exception ex) {
            owner.resultSource.setException(ex);
            return;
        }
        // A null task cannot be listened to, so it becomes a NullPointerException result instead.
        if (continuationTask == null) {
            this.owner.setException(new NullPointerException("Continuation returned null"));
        } else {
            Executor executor = DirectExecutors.executor;
            // With the owner registered for all three outcomes, the owner forwards success,
            // failure or cancellation of the returned task to resultSource.
            continuationTask.addOnSuccessListener(executor, this.owner);
            continuationTask.addOnFailureListener(executor, this.owner);
            continuationTask.addOnCanceledListener(executor, this.owner);
        }
    }

    ContinueWithTaskRunnable(ContinueTaskSource owner, Task task) {
        this.owner = owner;
        this.task = task;
    }
}
