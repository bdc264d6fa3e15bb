/*
 * Shared no-op Event callback used until setOnEvent stores another. It rejects a null event and
 * otherwise ignores it.
 */
package app.connection.events;

import app.connection.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EventDefault extends Lambda implements Function1 {
   public static final EventDefault INSTANCE = new EventDefault();

   EventDefault() {
      super(1);
   }

   public final void invoke(Event it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      // A non-Event argument fails here with ClassCastException.
      this.invoke((Event) o);
      return Unit.INSTANCE;
   }
}
