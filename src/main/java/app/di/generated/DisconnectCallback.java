/*
 * Singleton no-argument callback registered as a payment connection's disconnect handler; invoking
 * it logs a fixed text and returns Unit.
 */
package app.di.generated;

import logging.Logger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DisconnectCallback extends Lambda implements Function0 {
    /**
     * Holds no state, so this one shared instance serves every connection.
     */
    public static final DisconnectCallback instance;

    DisconnectCallback() {
        // The 0 matches invoke() taking no arguments.
        super(0);
    }

    static {
        instance = new DisconnectCallback();
    }

    public final void logDisconnected() {
        Logger.log("disconnected");
    }

    @Override
    public Object invoke() {
        logDisconnected();
        return Unit.INSTANCE;
    }
}
