package eb;

/**
 * Dispatches tasks to some thread; b() releases it.
 */
public interface c_2<TaskType> {

    void c(TaskType task);

    /**
     * Stops the underlying thread, if any.
     */
    void b();
}
