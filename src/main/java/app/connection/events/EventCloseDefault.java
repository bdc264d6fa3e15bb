/*
 * No-op close callback taking no arguments. It does nothing and returns Unit when invoked.
 */
package app.connection.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventCloseDefault extends Lambda implements Function0 {
   public static final EventCloseDefault INSTANCE = new EventCloseDefault();

   EventCloseDefault() {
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
