/*
 * Shared no-op callback for a Bundle. It only rejects a null argument and then returns Unit, so
 * callers always have something safe to invoke.
 */
package app.connection.events;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BundleDefault extends Lambda implements Function1 {
   public static final BundleDefault INSTANCE = new BundleDefault();

   BundleDefault() {
      super(1);
   }

   public final void invoke(Bundle it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   /**
    * Untyped entry point: it casts the argument to Bundle and runs the typed overload. Any other
    * type fails with ClassCastException.
    */
   @Override
   public Object invoke(Object o) {
      this.invoke((Bundle) o);
      return Unit.INSTANCE;
   }
}
