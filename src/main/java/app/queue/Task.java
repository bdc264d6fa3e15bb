package app.queue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.concurrent.TaskQueue;

/** A unit of work that can be enqueued on a [TaskQueue]. */
public abstract class Task {
    private final boolean daemon;
    private final String name;
    private long nanoTime;
    private TaskQueue queue;


    public Task(String name, boolean daemon) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        // -1 means no run time has been set yet.
        nanoTime = -1;
    }

    public Task(String name, boolean daemon, int mask, DefaultConstructorMarker marker) {
        // When the 2 bit of mask is set, the given daemon is ignored and true is used. For
        // example, mask 2 with daemon false gives true.
        this(name, (mask & 2) != 0 ? true : daemon);
    }

    public final boolean isDaemon() {
        return daemon;
    }

    public final String getName() {
        return name;
    }


    public final long getNanoTime() {
        return nanoTime;
    }

    public final TaskQueue getQueue() {
        return queue;
    }

    /** Attaches [queue] to this task. Fails if this task is already attached to another queue. */
    public final void attachToQueue(TaskQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        // Attaching to the same queue again does nothing. A different queue throws, so a task
        // belongs to at most one queue.
        if (this.queue == queue) {
            return;
        }
        if (!(this.queue == null)) {
            throw new IllegalStateException("task is in multiple queues".toString());
        }
        this.queue = queue;
    }

    /**
     * Returns the next time to run in nanoseconds, or -1L if this task shouldn't be rescheduled.
     */
    public abstract long nextExecutionNanos();


    /**
     * No check is made; -1 is the "not scheduled" value.
     */
    public final void setNanoTime(long j) {
        nanoTime = j;
    }

    @Override
    public String toString() {
        return name;
    }


}
