/*
 * Singleton one-argument callback, registered as a new payment connection's failure handler, that
 * logs the message of the Throwable it receives and returns Unit.
 */
package app.di.generated;

import logging.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ConnectErrorCallback extends Lambda implements Function1 {
    public static final ConnectErrorCallback instance;

    ConnectErrorCallback() {
        // The 1 matches the single Throwable argument of invoke().
        super(1);
    }

    static {
        instance = new ConnectErrorCallback();
    }

    public final void logError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Logger.log(throwable.getMessage());
    }

    @Override
    public Object invoke(Object obj) {
        // A null message still reaches Logger.log, since only the Throwable itself is
        // null-checked.
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
