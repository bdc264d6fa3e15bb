/*
 * No-op ready callback used until setOnReady stores a caller's block. It returns Unit with no side
 * effects.
 */
package app.connection.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventReadyDefault extends Lambda implements Function0 {
   public static final EventReadyDefault INSTANCE = new EventReadyDefault();

   EventReadyDefault() {
      super(0);
   }

   public final void run() {
   }

   /**
    * Arity-zero entry point that runs the empty body and returns Unit.
    */
   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
