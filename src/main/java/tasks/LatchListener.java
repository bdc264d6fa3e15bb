/*
 * Lets a thread block until a task settles. Success, failure and cancellation each count down a
 * latch of one, so the first callback releases every waiter and later callbacks change nothing.
 */
package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class LatchListener implements TaskListener {
    private final CountDownLatch latch;

    @Override
    public final void onSuccess(Object result) {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    // The marker argument is not used.
    LatchListener(AccessMarker marker) {
        this.latch = new CountDownLatch(1);
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    /**
     * Returns false if the timeout passes before any callback arrives.
     */
    public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
        return this.latch.await(timeout, unit);
    }
}
