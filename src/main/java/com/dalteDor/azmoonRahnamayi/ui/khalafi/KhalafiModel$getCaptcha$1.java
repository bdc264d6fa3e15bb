package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import io.reactivex.functions.Predicate;

import java.io.IOException;

/**
 * Retry filter for getCaptcha. Only IOExceptions trigger the single retry, and other errors go
 * straight to the subscriber.
 */
final class KhalafiModel$getCaptcha$1 implements Predicate<Throwable> {
   public static final KhalafiModel$getCaptcha$1 INSTANCE = new KhalafiModel$getCaptcha$1();

   @Override
   public final boolean test(Throwable it) {
      return it instanceof IOException;
   }
}
