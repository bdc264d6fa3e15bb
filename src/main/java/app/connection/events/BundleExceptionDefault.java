/*
 * Shared no-op callback for an Exception. After rejecting a null argument it does nothing and
 * returns Unit, so holders can invoke it unconditionally.
 */
package app.connection.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BundleExceptionDefault extends Lambda implements Function1 {
   public static final BundleExceptionDefault INSTANCE = new BundleExceptionDefault();

   BundleExceptionDefault() {
      super(1);
   }

   public final void invoke(Exception it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      // Casts to Exception before delegating, so a non-Exception argument fails here rather than
      // being ignored.
      this.invoke((Exception) o);
      return Unit.INSTANCE;
   }
}
