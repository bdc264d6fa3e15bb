package app.di.generated;

import hc.l_2;

import ic.j_2;
import ic.k_2;

import wb.v_2;

// Registers the success, error and disconnect callbacks on a new connection.
final class ConnectConfigurator extends k_2 implements l_2 {
    public static final ConnectConfigurator instance;

    ConnectConfigurator() {
        // The 1 matches the single argument that I() takes.
        super(1);
    }

    static {
        instance = new ConnectConfigurator();
    }

    public final void configure(wa.b_2 $this$connect) {
        j_2.e($this$connect, "$this$connect");
        $this$connect.d(ConnectSuccessCallback.instance);
        $this$connect.c(ConnectErrorCallback.instance);
        $this$connect.e(DisconnectCallback.instance);
    }

    @Override
    public Object I(Object obj) {
        // Anything other than a wa.b_2 fails here with ClassCastException.
        configure((wa.b_2) obj);
        return v_2.a;
    }
}
