/*
 * Writes a HomeFragment's paymentManager field directly, so code outside that class can perform
 * field injection for it.
 */
package app.ui;

import com.dalteDor.trafficRegulations.home.presentation.HomeFragment;

import app.di.generated.PaymentManager;

public final class HomeFragmentFields {
  public static void setPaymentManager(HomeFragment instance, PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }
}
