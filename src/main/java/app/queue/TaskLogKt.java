/*
 * Helpers for task logging. One writes queue name, padded message and task name to the TaskRunner
 * logger. The other renders a nanosecond duration as a short fixed-width string.
 */
package app.queue;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import java.util.Arrays;
import java.util.logging.Logger;

/**
 * Logging and duration formatting helpers for tasks.
 */
public final class TaskLogKt {
    private static final void logTask(Task task, TaskQueue queue, String message) {
        Logger logger = TaskRunner.Companion.getLogger();
        String queueName = queue.getName$okhttp();
        Object[] formatArgs = {message};
        // Left-aligns the message in 22 characters so task names line up across log lines.
        String format = String.format("%-22s", Arrays.copyOf(formatArgs, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // Logged at FINE, so it shows only when the logger's level allows FINE.
        logger.fine(queueName + " " + format + ": " + task.getName());
    }

    public static final void log(Task task, TaskQueue queue, String message) {
        logTask(task, queue, message);
    }

    /** Returns [duration] rounded to s, ms or µs and right-aligned to six characters. */
    public static final String formatNanos(long duration) {
        long amount;
        StringBuilder sb;
        long unit;
        long value = duration;

        // Negative values move half a unit further from zero before division truncates toward
        // zero, which rounds to the nearest unit. For example, -1,500,000,000 becomes
        // -2,000,000,000, then -2, giving "-2 s ".
        if (value <= -999500000) {
            sb = new StringBuilder();
            value -= 500000000;
            unit = 1000000000;
            amount = value / unit;
            sb.append(amount);
            sb.append(" s ");
        } else if (value <= -999500) {
            sb = new StringBuilder();
            value -= 500000;
            unit = 1000000;
            amount = value / unit;
            sb.append(amount);
            sb.append(" ms");
        } else {
            // This covers everything from -999,499 up to 0. For example, 0 becomes -500, and
            // dividing by 1000 gives 0, so "0 µs".
            if (value <= 0) {
                sb = new StringBuilder();
                value -= 500;
                unit = 1000;
                amount = value / unit;
                sb.append(amount);
                sb.append(" \u00b5s");
            } else if (value >= 999500) {
                // 999,500,000 plus 500,000,000 is 1,499,500,000, which divides to 1 s.
                if (value >= 999500000) {
                    sb = new StringBuilder();
                    value += 500000000;
                    unit = 1000000000;
                    amount = value / unit;
                    sb.append(amount);
                    // The trailing space gives seconds the same three-character suffix width as "
                    // ms" and " µs".
                    sb.append(" s ");
                } else {
                    sb = new StringBuilder();
                    value += 500000;
                    unit = 1000000;
                    amount = value / unit;
                    sb.append(amount);
                    sb.append(" ms");
                }
            } else {
                sb = new StringBuilder();
                value += 500;
                unit = 1000;
                amount = value / unit;
                sb.append(amount);
                sb.append(" \u00b5s");
            }
        }

        Object[] formatArgs = {sb.toString()};
        // Right-aligns in six characters; for example, "-2 s " becomes " -2 s ". Longer results
        // are not cut.
        String format = String.format("%6s", Arrays.copyOf(formatArgs, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
