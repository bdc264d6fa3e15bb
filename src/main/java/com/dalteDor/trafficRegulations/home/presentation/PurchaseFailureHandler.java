package com.dalteDor.trafficRegulations.home.presentation;

import com.dalteDor.azmoonRahnamayi.R;

import errors.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PurchaseFailureHandler extends Lambda implements Function0 {
    final HomeFragment this$0;

    PurchaseFailureHandler(HomeFragment homeFragment) {
        super(0);
        this.this$0 = homeFragment;
    }

    /**
     * Shows the unsuccessful-purchase message on the home fragment; the mask 6 tells the
     * default-arguments helper to use the defaults for the two null arguments.
     */
    public final void showPurchaseError() {
        HomeFragment fragment = this.this$0;
        ErrorHandler.Companion.showError$default(fragment, fragment.e0(R.string.message_purchase_unsuccessful), null, null, 6, null);
    }

    @Override
    public Object invoke() {
        showPurchaseError();
        return Unit.INSTANCE;
    }
}
