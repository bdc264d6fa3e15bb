package app.di.generated;

import hc.a_2;

import ic.k_2;

import wb.v_2;

final class DisconnectCallback extends k_2 implements a_2 {
    public static final DisconnectCallback instance;

    DisconnectCallback() {
        // The 0 matches g() taking no arguments.
        super(0);
    }

    static {
        instance = new DisconnectCallback();
    }

    public final void logDisconnected() {
        pd.a_2.a("disconnected");
    }

    @Override
    public Object g() {
        logDisconnected();
        return v_2.a;
    }
}
