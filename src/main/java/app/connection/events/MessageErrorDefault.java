/*
 * Shared no-op error callback for message results. It checks only that the Throwable is not null,
 * then returns Unit.
 */
package app.connection.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageErrorDefault extends Lambda implements Function1 {
   public static final MessageErrorDefault INSTANCE = new MessageErrorDefault();

   MessageErrorDefault() {
      super(1);
   }

   public final void invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      // A non-Throwable argument fails with ClassCastException here.
      this.invoke((Throwable) o);
      return Unit.INSTANCE;
   }
}
