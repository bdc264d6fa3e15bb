/*
 * Writes injected dependencies straight into a TestFragment's fields, one static setter per field;
 * neither setter checks for null, so a null argument is stored as given.
 */
package app.test;

import app.di.generated.PaymentManager;

import com.dalteDor.trafficRegulations.core.util.ad.TapsellRewardUtil;
import com.dalteDor.trafficRegulations.test.parent.presentation.TestFragment;

public final class TestFragmentInjectorsKt {

    public static void setPaymentManager(
            TestFragment instance, PaymentManager paymentManager) {
        instance.paymentManager = paymentManager;
    }

    public static void setRewardUtil(
            TestFragment instance, TapsellRewardUtil rewardUtil) {
        instance.rewardUtil = rewardUtil;
    }
}
