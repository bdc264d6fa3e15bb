/*
 * Turns an owner-producing function into a ViewModelStore producer. Each call invokes the
 * function, casts the result to ViewModelStoreOwner and returns its store, throwing if that store
 * is null.
 */
package com.dalteDor.trafficRegulations.sign.parent.presentation;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

   final Function0 $ownerProducer;


   public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      // Throws ClassCastException if the producer returns a non-owner.
      ViewModelStore store = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
      return store;
   }
}
