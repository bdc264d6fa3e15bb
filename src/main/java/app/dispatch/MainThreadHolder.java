package app.dispatch;

import android.content.Context;

import eb.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainThreadHolder {

    private final c_2<Function0<Unit>> mainThread;

    public MainThreadHolder(c_2<Function0<Unit>> mainThread, Context context) {
        Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is only null-checked and is not stored.
        this.mainThread = mainThread;
    }
}
