/*
 * Calls the owning CancelListener's listener, if it is still set, while holding the owner's lock
 * across both the check and the call.
 */
package tasks;

final class CancelRunnable implements Runnable {
    final CancelListener owner;

    @Override
    public final void run() {
        synchronized(owner.lock) {
            if (owner.listener != null) {
                owner.listener.setCanceled();
            }
        }
    }

    CancelRunnable(CancelListener owner) {
        this.owner = owner;
    }
}
