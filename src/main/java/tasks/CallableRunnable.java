/*
 * Runs a plain continuation for a finished task on the continuation's executor and writes the
 * outcome into the owner's result source.
 */
package tasks;

final class CallableRunnable implements Runnable {
    final ContinuationExecutor owner;
    final Task task;

    @Override
    public final void run() {
        Object result;
        // A canceled input task cancels the result without calling the continuation.
        if (task.isCanceled()) {
            owner.resultSource.setCanceled();
        } else {
            try {
                result = owner.continuation.then(task);
            } catch (TaskRuntimeException e) {
                // A TaskRuntimeException that wraps an Exception is unwrapped, so the result
                // carries the real cause; otherwise the wrapper itself is stored.
                if (e.getCause() instanceof Exception) {
                    owner.resultSource.setException((Exception) e.getCause());
                } else {
                    owner.resultSource.setException(e);
                }
                return;
            } catch (Exception e) {
                owner.resultSource.setException(e);
                return;
            }
            // Reached only when then() returned without throwing.
            owner.resultSource.setResult(result);
        }
    }

    CallableRunnable(ContinuationExecutor owner, Task task) {
        this.owner = owner;
        this.task = task;
    }
}
