/*
 * A no-argument Kotlin function that always returns the fragment it was built with.
 * SignCategoryFragment wraps it in ViewModelStoreProvider to scope view models to that fragment.
 */
package com.dalteDor.trafficRegulations.sign.category.presentation;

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
