package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import io.reactivex.functions.Predicate;

import java.io.IOException;

/**
 * Retry filter for sendAjax. Only IOExceptions trigger the single retry, and other errors go
 * straight to the subscriber.
 */
final class KhalafiModel$sendAjax$1 implements Predicate<Throwable> {
   public static final KhalafiModel$sendAjax$1 INSTANCE = new KhalafiModel$sendAjax$1();

   @Override
   public final boolean test(Throwable it) {
      return it instanceof IOException;
   }
}
