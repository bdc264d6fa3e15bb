/*
 * Gives a successful task's result to the owner's OnSuccessListener under the owner's lock, and
 * skips the call if the listener is null.
 */
package tasks;

final class SuccessRunnable implements Runnable {
    final SuccessListener owner;
    final Task task;

    @Override
    public final void run() {
        synchronized(owner.lock) {
            if (owner.listener != null) {
                owner.listener.onSuccess(task.getResult());
            }
        }
    }

    SuccessRunnable(SuccessListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }
}
