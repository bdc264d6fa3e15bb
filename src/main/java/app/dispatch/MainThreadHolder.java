/*
 * Holds a PoolakeyThread of Function0 tasks passed in at construction; the context is checked for
 * null but not stored.
 */
package app.dispatch;

import android.content.Context;

import eb.PoolakeyThread;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainThreadHolder {

    private final PoolakeyThread<Function0<Unit>> mainThread;

    public MainThreadHolder(PoolakeyThread<Function0<Unit>> mainThread, Context context) {
        Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        Intrinsics.checkNotNullParameter(context, "context");
        this.mainThread = mainThread;
    }
}
