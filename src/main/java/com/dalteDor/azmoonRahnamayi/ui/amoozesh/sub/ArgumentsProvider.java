/*
 * Hands NavArgsLazy the arguments bundle of the fragment it wraps. When that bundle is null it
 * throws IllegalStateException naming the fragment, so reading navigation args without arguments
 * fails at once.
 */
package com.dalteDor.azmoonRahnamayi.ui.amoozesh.sub;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments bundle to the navigation args delegate.
public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {

    final Fragment fragment;


    public ArgumentsProvider(Fragment fragment) {
        // Zero is this Lambda's arity, matching the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }

}
