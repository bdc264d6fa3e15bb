package app.di.generated;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ir.cafebazaar.poolakey.ConnectionCallback;

import kotlin.Unit;

// Registers the success, error and disconnect callbacks on a new connection.
final class ConnectConfigurator extends Lambda implements Function1 {
    public static final ConnectConfigurator instance;

    ConnectConfigurator() {
        // The 1 matches the single argument that invoke() takes.
        super(1);
    }

    static {
        instance = new ConnectConfigurator();
    }

    public final void configure(ConnectionCallback $this$connect) {
        Intrinsics.checkNotNullParameter($this$connect, "$this$connect");
        $this$connect.connectionSucceed(ConnectSuccessCallback.instance);
        $this$connect.connectionFailed(ConnectErrorCallback.instance);
        $this$connect.disconnected(DisconnectCallback.instance);
    }

    @Override
    public Object invoke(Object obj) {
        // Anything other than a ConnectionCallback fails here with ClassCastException.
        configure((ConnectionCallback) obj);
        return Unit.INSTANCE;
    }
}
