/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy as a zero-argument Kotlin function,
 * failing loudly when the arguments are missing.
 */
package com.dalteDor.azmoonRahnamayi.ui.amoozesh.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ArgsSupplier(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
