/*
 * Runs Kotlin zero-argument functions on the main thread. execute packs the function into a
 * Message and sends it to this Handler, which is bound to the main looper, and handleMessage
 * unpacks the function there and invokes it. Tasks queued from any thread therefore run on the UI
 * thread.
 */
package eb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeIntrinsics;

public final class MainThread extends Handler implements PoolakeyThread {

    public MainThread() {
        super(Looper.getMainLooper());
    }

    public void execute(Function0<Unit> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Message.obtain reuses a pooled Message instead of allocating a new one for each task.
        Message m = Message.obtain();
        m.obj = task;
        this.sendMessage(m);
    }

    @Override
    public void execute(Object o) {
        // The untyped entry point casts to Function0, so any other object throws
        // ClassCastException here, before a message is sent.
        execute((Function0) o);
    }

    @Override
    public void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.handleMessage(message);
        Object obj = message.obj;
        Function0 task;
        // An object that is not a zero-argument function is treated as missing, which leads to the
        // exception below.
        if(!TypeIntrinsics.isFunctionOfArity(obj, 0)) {
            obj = null;
        }
        task = (Function0) obj;
        // Invoking the task runs it; a missing task or result means a corrupted message
        if(task != null && task.invoke() != null);
        else throw new IllegalArgumentException("Can't run on main thread: Message is corrupted!");
    }

    @Override
    public void dispose() {
        // Do nothing
    }

}
