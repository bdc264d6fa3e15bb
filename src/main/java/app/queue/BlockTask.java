package app.queue;

import kotlin.jvm.functions.Function0;

/** A task that runs its block and is not rescheduled. */
public final class BlockTask extends Task {
    final Function0 block;


    /**
     * The Task name and daemon flag come from taskName and taskDaemon.
     */
    public BlockTask(final Function0 block, String name, final boolean daemon, String taskName, boolean taskDaemon) {
        super(taskName, taskDaemon);
        this.block = block;

    }

    @Override
    public long nextExecutionNanos() {
        // Runs the block on each execution. -1 tells the queue not to reschedule it.
        this.block.invoke();
        return -1L;
    }
}
