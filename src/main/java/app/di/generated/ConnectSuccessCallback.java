package app.di.generated;

import hc.a_2;

import ic.k_2;

import wb.v_2;

final class ConnectSuccessCallback extends k_2 implements a_2 {
    public static final ConnectSuccessCallback instance;

    ConnectSuccessCallback() {
        // The 0 matches g() taking no arguments.
        super(0);
    }

    static {
        instance = new ConnectSuccessCallback();
    }

    public final void logSucceed() {
        pd.a_2.a("succeed");
    }

    @Override
    public Object g() {
        logSucceed();
        return v_2.a;
    }
}
