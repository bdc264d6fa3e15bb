/*
 * Retry test for KhalafiModel's submit request: only an IOException allows its single retry, and
 * any other error passes straight to the subscriber.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import io.reactivex.functions.Predicate;

import java.io.IOException;

final class SendAjaxRetryFilter implements Predicate<Throwable> {
   public static final SendAjaxRetryFilter INSTANCE = new SendAjaxRetryFilter();

   @Override
   public final boolean test(Throwable it) {
      return it instanceof IOException;
   }
}
