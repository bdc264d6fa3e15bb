package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import io.reactivex.functions.Predicate;

import java.io.IOException;

/**
 * Retry filter for getKhalafi. Only IOExceptions trigger the single retry, and other errors go
 * straight to the subscriber.
 */
final class KhalafiModel$getKhalafi$1 implements Predicate<Throwable> {
   public static final KhalafiModel$getKhalafi$1 INSTANCE = new KhalafiModel$getKhalafi$1();

   @Override
   public final boolean test(Throwable it) {
      return it instanceof IOException;
   }
}
