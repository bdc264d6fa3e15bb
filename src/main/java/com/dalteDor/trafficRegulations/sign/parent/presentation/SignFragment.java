/*
 * Wires a lazily parsed SignFragmentArgs, a fragment-scoped SignViewModel and an inflated
 * data-binding layout together. The constructor only creates the args lazy, so the bundle need not
 * exist until getArgs is first called. initViewModel sets the view-model lazy that both
 * onCreateView and onLoad read. onLoad hands the category argument to the view model's loadSign.
 */
package com.dalteDor.trafficRegulations.sign.parent.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import databinding.FragmentSignBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sign.BaseSignFragment;
import sign.SignFragmentArgs;

/**
 * Shows the signs of the category that comes in the navigation arguments.
 */
public final class SignFragment extends BaseSignFragment {

   private final Lazy argsLazy;
   private FragmentSignBinding binding;

   public SignFragment() {
      // reads the navigation arguments from the fragment's bundle on first access
      final class NavArgsInitializer extends Lambda<SignFragmentArgs> implements Function0<SignFragmentArgs> {
         NavArgsInitializer() {
            super(0);
         }

         @Override
         public final SignFragmentArgs invoke() {
            SignFragment fragment = SignFragment.this;
            // ArgumentsBundleProvider throws if the fragment has no arguments; the outer
            // LazyKt.lazy caches the parsed result, so the bundle is parsed at most once.
            return (SignFragmentArgs) new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SignFragmentArgs.class), new ArgumentsBundleProvider(fragment)).getValue();
         }
      }
      this.argsLazy = LazyKt.lazy(new NavArgsInitializer());
   }

   private final SignFragmentArgs getArgs() {
      // The first call runs NavArgsInitializer, and later calls return the cached arguments.
      return (SignFragmentArgs) this.argsLazy.getValue();
   }

   @Override
   public void initViewModel() {
      FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
      // A null factory producer makes the default fragment factory build SignViewModel.
      this.setViewModelLazy(FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignViewModel.class), new ViewModelStoreProvider(ownerProducer), null));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentSignBinding inflated = FragmentSignBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      FragmentSignBinding localBinding = inflated;
      // LiveData bound in the layout updates only while the view lifecycle owner is active.
      localBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      // The first getValue creates the view model in this fragment's store.
      localBinding.setViewModel((SignViewModel)this.getViewModelLazy().getValue());
      Unit unit = Unit.INSTANCE;
      this.binding = localBinding;
      View root = localBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   /**
    * Reading the arguments here can throw IllegalStateException when the bundle is missing;
    * otherwise the category reaches loadSign as is.
    */
   @Override
   public void onLoad() {
      ((SignViewModel)this.getViewModelLazy().getValue()).loadSign(this.getArgs().getCategory());
   }

}
