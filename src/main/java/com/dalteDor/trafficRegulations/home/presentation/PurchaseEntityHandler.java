/*
 * Handles a successful purchase by sending its purchase token to the home fragment's view model
 * for verification, reaching the shared lazy view model through HomeFragment.getViewModel.
 */
package com.dalteDor.trafficRegulations.home.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ir.cafebazaar.poolakey.PurchaseInfo;

final class PurchaseEntityHandler extends Lambda implements Function1 {
    final HomeFragment this$0;

    PurchaseEntityHandler(HomeFragment homeFragment) {
        super(1);
        this.this$0 = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped argument is cast to PurchaseInfo, so the callback must deliver that type or
        // a ClassCastException follows.
        handlePurchase((PurchaseInfo) obj);
        return Unit.INSTANCE;
    }

    public final void handlePurchase(PurchaseInfo purchaseEntity) {
        Intrinsics.checkNotNullParameter(purchaseEntity, "purchaseEntity");
        ((HomeViewModel) HomeFragment.getViewModel(this.this$0).getValue()).verifyPurchase(purchaseEntity.getPurchaseToken());
    }
}
