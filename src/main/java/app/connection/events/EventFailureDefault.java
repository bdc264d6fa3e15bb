/*
 * Shared no-op failure callback for the event stream. A null Throwable is rejected; any other
 * value is ignored.
 */
package app.connection.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EventFailureDefault extends Lambda implements Function1 {
   public static final EventFailureDefault INSTANCE = new EventFailureDefault();

   EventFailureDefault() {
      super(1);
   }

   public final void invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      // A wrongly typed argument throws ClassCastException before reaching the typed overload.
      this.invoke((Throwable) o);
      return Unit.INSTANCE;
   }
}
