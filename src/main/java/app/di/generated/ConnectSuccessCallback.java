/*
 * Singleton no-argument callback registered as a payment connection's success handler; it logs a
 * fixed success text and returns Unit, as Function0 needs.
 */
package app.di.generated;

import logging.Logger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ConnectSuccessCallback extends Lambda implements Function0 {
    /**
     * Holds no state, so this one shared instance serves every connection.
     */
    public static final ConnectSuccessCallback instance;

    ConnectSuccessCallback() {
        // The 0 matches invoke() taking no arguments.
        super(0);
    }

    static {
        instance = new ConnectSuccessCallback();
    }

    public final void logSucceed() {
        Logger.log("succeed");
    }

    @Override
    public Object invoke() {
        logSucceed();
        return Unit.INSTANCE;
    }
}
