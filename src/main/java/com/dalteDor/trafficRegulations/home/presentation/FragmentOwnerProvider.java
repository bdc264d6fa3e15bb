/*
 * Returns the fragment it was built with each time it is invoked, acting as the owner producer
 * that ViewModelStoreProvider turns into that fragment's ViewModelStore.
 */
package com.dalteDor.trafficRegulations.home.presentation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public FragmentOwnerProvider(Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
