/*
 * Reacts to a canceled purchase by showing the unsuccessful-purchase message through the home
 * fragment it holds; it takes no argument, so it fits a Function0 callback.
 */
package com.dalteDor.trafficRegulations.home.presentation;

import com.dalteDor.azmoonRahnamayi.R;

import utils.MessageUtils;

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
     * Shows the unsuccessful-purchase message on the home fragment.
     */
    public final void showPurchaseError() {
        HomeFragment fragment = this.this$0;
        MessageUtils.showMessage(fragment.requireContext(), fragment.getString(R.string.message_purchase_unsuccessful));
    }

    @Override
    public Object invoke() {
        // requireContext inside throws if the fragment has been detached by the time the callback
        // fires.
        showPurchaseError();
        return Unit.INSTANCE;
    }
}
