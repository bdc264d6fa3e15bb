/*
 * Default connect callback taking no arguments. It does nothing and returns Unit, leaving a
 * connection's state untouched.
 */
package app.connection.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectionConnectDefault extends Lambda implements Function0 {
   public static final ConnectionConnectDefault INSTANCE = new ConnectionConnectDefault();

   ConnectionConnectDefault() {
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
