/*
 * Delivers a failed task's exception to the owner's listener, holding the owner's lock across the
 * null check and the call.
 */
package tasks;

final class FailureRunnable implements Runnable {
    final FailureListener owner;
    final Task task;

    @Override
    public final void run() {
        synchronized(owner.lock) {
            if (owner.listener != null) {
                TaskFailureListener failureListener = owner.listener;
                Exception exception = task.getException();
                com.google.android.gms.common.internal.a_2.i(exception);
                failureListener.setException(exception);
            }
        }
    }

    FailureRunnable(FailureListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }
}
