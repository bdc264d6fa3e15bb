/*
 * Supplies a fragment's argument Bundle on demand as a zero-argument function, so a lazy
 * navigation-args holder reads it only when first asked and fails with an IllegalStateException
 * naming the fragment when the Bundle is null.
 */
package com.dalteDor.azmoonRahnamayi.ui.tablo.sub;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ArgsProvider(Fragment fragment) {
        // Zero is the arity passed to Lambda, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Fragment ");
        stringBuilder.append(this.fragment);
        stringBuilder.append(" has null arguments");
        throw new IllegalStateException(stringBuilder.toString());

    }
}
