/*
 * Binds a SignCategoryViewModel into a data-binding layout and navigates to the sign destination
 * when a category is clicked. initViewModel builds a lazy view model whose store comes from this
 * fragment, through FragmentOwnerProvider and ViewModelStoreProvider. onCreateView inflates the
 * layout, gives it the lifecycle owner, the view model and this fragment as category listener, and
 * then stores the binding. onCategoryClick passes the clicked category string on as the navigation
 * argument.
 */
package com.dalteDor.trafficRegulations.sign.category.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import databinding.FragmentSignCategoryBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bellavan.SignCategoryAdapter;
import app.bellavan.SignCategoryBaseFragment;
import app.bellavan.SignCategoryDirections;

public final class SignCategoryFragment extends SignCategoryBaseFragment
        implements SignCategoryAdapter.OnCategoryClickListener {

   private FragmentSignCategoryBinding binding;

   @Override
   public void initViewModel() {
      FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
      // A null factory producer makes createViewModelLazy fall back to the fragment's default
      // view-model factory.
      this.setViewModelLazy(FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignCategoryViewModel.class), new ViewModelStoreProvider(ownerProducer), null));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentSignCategoryBinding inflated = FragmentSignCategoryBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      FragmentSignCategoryBinding localBinding = inflated;
      // Binding to the view lifecycle owner lets LiveData in the layout update only
      // while that owner is active.
      localBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      // Reads the lazy set in initViewModel; the first getValue here creates the view model in the
      // fragment's store.
      localBinding.setViewModel((SignCategoryViewModel)this.getViewModelLazy().getValue());
      // Category clicks raised from the layout are routed to onCategoryClick below.
      localBinding.setCategoryListener(this);
      Unit unit = Unit.INSTANCE;
      this.binding = localBinding;
      View root = localBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onLoad() {
   }

   @Override
   public void onCategoryClick(String category) {
      Intrinsics.checkNotNullParameter(category, "category");
      // The category string goes through unchanged as the toSign argument.
      FragmentKt.findNavController(this).navigate(SignCategoryDirections.Companion.toSign(category));
   }
}
