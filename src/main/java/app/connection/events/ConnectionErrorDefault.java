/*
 * Default connection error callback. It rejects a null Throwable, otherwise ignores the argument,
 * and returns Unit.
 */
package app.connection.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConnectionErrorDefault extends Lambda implements Function1 {
   public static final ConnectionErrorDefault INSTANCE = new ConnectionErrorDefault();

   ConnectionErrorDefault() {
      super(1);
   }

   public final void invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      // The cast to Throwable means a non-Throwable argument fails with ClassCastException here.
      this.invoke((Throwable) o);
      return Unit.INSTANCE;
   }
}
