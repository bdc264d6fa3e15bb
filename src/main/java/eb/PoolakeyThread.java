package eb;

/**
 * Dispatches tasks to some thread; dispose() releases it.
 */
public interface PoolakeyThread<TaskType> {

    /**
     * Both implementations here post the task and return before it runs.
     */
    void execute(TaskType task);

    /**
     * Stops the underlying thread, if any.
     */
    void dispose();
}
