/*
 * Shared no-op callback for a Message result. It rejects a null message, does nothing else, and
 * returns Unit to the caller.
 */
package app.connection.events;

import app.connection.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageEventDefault extends Lambda implements Function1 {
   public static final MessageEventDefault INSTANCE = new MessageEventDefault();

   MessageEventDefault() {
      super(1);
   }

   public final void invoke(Message it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      // Casts to Message before delegating, so a wrongly typed argument fails here.
      this.invoke((Message) o);
      return Unit.INSTANCE;
   }
}
