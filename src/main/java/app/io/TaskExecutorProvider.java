/*
 * Builds a single-thread executor whose threads come from TaskThreadFactory, registers it with
 * ExecutorRegistry, and returns it. The provider's get() does the same.
 */
package app.io;

import app.components.ExecutorProvider;
import app.components.ExecutorRegistry;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Provides a single-thread executor built with {@link TaskThreadFactory}.
 */
public final class TaskExecutorProvider implements ExecutorProvider {
    public static Executor createTaskExecutor() {
        // One worker thread runs submitted tasks one at a time in submission order.
        ExecutorService executorService = Executors.newSingleThreadExecutor(TaskThreadFactory.INSTANCE);
        ExecutorRegistry.register(executorService);
        return executorService;
    }

    @Override
    public final Object get() {
        return createTaskExecutor();
    }
}
