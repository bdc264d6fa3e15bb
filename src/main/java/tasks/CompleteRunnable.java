/*
 * Passes the task's result to the owner's listener under the owner's lock, and does nothing when
 * that listener is null.
 */
package tasks;

final class CompleteRunnable implements Runnable {
    final SuccessReceiver owner;
    final Task task;

    @Override
    public final void run() {
        synchronized(owner.lock) {
            if (owner.listener != null) {
                owner.listener.setResult(task.getResult());
            }

        }
    }

    CompleteRunnable(SuccessReceiver owner, Task task) {
        this.owner = owner;
        this.task = task;
    }
}
