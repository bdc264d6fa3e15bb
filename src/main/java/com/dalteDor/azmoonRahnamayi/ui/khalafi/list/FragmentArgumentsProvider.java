/*
 * Supplies a Fragment's argument Bundle on demand, for lazy navigation-argument parsing, and fails
 * loudly when no arguments were set.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
	final Fragment fragment;

	@Override
	public final Bundle invoke() {
		Fragment fragment = this.fragment;
		Bundle result = fragment.getArguments();
		// Throws instead of returning null, so argument parsing never starts from a missing
		// Bundle.
		if (result == null) throw new IllegalStateException("Fragment " + fragment + " has null arguments");
		return result;
	}

	public FragmentArgumentsProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
