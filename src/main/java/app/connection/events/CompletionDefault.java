/*
 * Shared no-op completion callback taking no arguments. It returns Unit and has no side effects.
 */
package app.connection.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CompletionDefault extends Lambda implements Function0 {
   public static final CompletionDefault INSTANCE = new CompletionDefault();

   CompletionDefault() {
      super(0);
   }

   public final void run() {
   }

   /**
    * Arity-zero entry point. It runs the empty body and returns Unit.
    */
   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
