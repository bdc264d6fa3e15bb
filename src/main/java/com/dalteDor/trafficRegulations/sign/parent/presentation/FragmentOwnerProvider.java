/*
 * A no-argument Kotlin function that always returns the fragment it was built with. SignFragment
 * wraps it in ViewModelStoreProvider so its view model lives in that fragment's own store.
 */
package com.dalteDor.trafficRegulations.sign.parent.presentation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {

   final Fragment $this_viewModels;


   public FragmentOwnerProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.$this_viewModels;
   }
}
