package app.di.generated;

import hc.l_2;

import ic.j_2;
import ic.k_2;

import wb.v_2;

final class ConnectErrorCallback extends k_2 implements l_2 {
    public static final ConnectErrorCallback instance;

    ConnectErrorCallback() {
        // The 1 matches the single Throwable argument of I().
        super(1);
    }

    static {
        instance = new ConnectErrorCallback();
    }

    public final void logError(Throwable throwable) {
        j_2.e(throwable, "throwable");
        // getMessage() may be null, and it is passed to the logger as is.
        pd.a_2.a(throwable.getMessage());
    }

    @Override
    public Object I(Object obj) {
        logError((Throwable) obj);
        return v_2.a;
    }
}
