package app.dispatch;

import android.content.Context;

import app.threading.c_2;

import ic.j_2;

import wb.v_2;

public final class MainThreadHolder {

    private final c_2<hc.a_2<v_2>> mainThread;

    public MainThreadHolder(c_2<hc.a_2<v_2>> mainThread, Context context) {
        j_2.e(mainThread, "mainThread");
        j_2.e(context, "context");
        // The context is only null-checked and is not stored.
        this.mainThread = mainThread;
    }
}
