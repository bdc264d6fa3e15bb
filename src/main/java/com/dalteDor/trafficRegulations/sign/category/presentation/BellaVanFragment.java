package com.dalteDor.trafficRegulations.sign.category.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import databinding.FragmentBellaVanBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bellavan.BellaVanAdapter;
import app.bellavan.BellaVanBaseFragment;
import app.bellavan.BellaVanNavDirections;

/**
 * Shows the sign categories and navigates to the sign list of the category the user picks.
 */
public final class BellaVanFragment extends BellaVanBaseFragment
        implements BellaVanAdapter.OnCategoryClickListener {

   private FragmentBellaVanBinding binding;

   @Override
   public void initViewModel() {
      // The fragment itself is the ViewModelStoreOwner, so the view model is scoped to this
      // fragment and survives configuration changes with it.
      FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
      // The view model is created lazily; nothing is built until getViewModelLazy().getValue() is
      // first called.
      this.setViewModelLazy(FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BellaVanViewModel.class), new ViewModelStoreProvider(ownerProducer), null));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentBellaVanBinding inflated = FragmentBellaVanBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      FragmentBellaVanBinding localBinding = inflated;
      // Binding to the view lifecycle owner lets LiveData in the layout update only
      // while that owner is active.
      localBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      localBinding.setViewModel((BellaVanViewModel)this.getViewModelLazy().getValue());
      // The fragment is the click listener; onCategoryClick receives the category string chosen in
      // the layout.
      localBinding.setCategoryListener(this);
      Unit unit = Unit.INSTANCE;
      // The binding is stored in a field only after it is fully configured.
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
      // Throws if the category is null, before any navigation happens.
      Intrinsics.checkNotNullParameter(category, "category");
      FragmentKt.findNavController(this).navigate(BellaVanNavDirections.Companion.toBellaVanAction(category));
   }
}
