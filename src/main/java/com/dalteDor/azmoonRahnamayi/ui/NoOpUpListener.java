/*
 * Provides one shared zero-argument function that always answers false, used as the fallback up
 * listener that never handles navigate-up.
 */
package com.dalteDor.azmoonRahnamayi.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUpListener extends Lambda implements Function0 {
  public static final NoOpUpListener INSTANCE=new NoOpUpListener();

  public NoOpUpListener() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Returns isEnabled() boxed as a Boolean, which is always false.
    return isEnabled();
  }

  public final boolean isEnabled() {
    return false;
  }
}
