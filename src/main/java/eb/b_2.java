package eb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ic.j_2;

import wb.v_2;

public final class b_2 extends Handler implements c_2 {

    public b_2() {
        super(Looper.getMainLooper());
    }

    public void c(hc.a_2<v_2> task) {
        j_2.e(task, "task");
        // Obtained from the message pool to avoid an allocation per task.
        Message m = Message.obtain();
        m.obj = task;
        this.sendMessage(m);
    }

    @Override
    public void c(Object o) {
        // Bridges the raw interface method; a non-task object throws ClassCastException.
        c((hc.a_2) o);
    }

    @Override
    public void handleMessage(Message message) {
        j_2.e(message, "message");
        super.handleMessage(message);
        Object obj = message.obj;
        hc.a_2 task;
        // Anything that is not a zero-argument function is treated as a missing task.
        if(!ic.v_2.g(obj, 0)) {
            obj = null;
        }
        task = (hc.a_2) obj;
        // Invoking the task runs it; a missing task or result means a corrupted message
        if(task != null && task.g() != null);
        else throw new IllegalArgumentException("Can't run on main thread: Message is corrupted!");
    }

    @Override
    public void b() {
        // Do nothing
    }

}
