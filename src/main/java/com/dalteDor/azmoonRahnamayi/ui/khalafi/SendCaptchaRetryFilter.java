/*
 * Retry test for KhalafiModel's captcha submission: only an IOException allows its single retry,
 * and any other error passes straight to the subscriber.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import io.reactivex.functions.Predicate;

import java.io.IOException;

final class SendCaptchaRetryFilter implements Predicate<Throwable> {
   public static final SendCaptchaRetryFilter INSTANCE = new SendCaptchaRetryFilter();

   @Override
   public final boolean test(Throwable it) {
      return it instanceof IOException;
   }
}
