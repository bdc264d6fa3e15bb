/*
 * Holds the error and completion callbacks that callers read through getters. They start as the
 * shared no-op defaults, so either one can be invoked before anything else is supplied.
 */
package app.connection.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionCallbacks {
   private Function1<? super Throwable, Unit> onError;
   private Function0<Unit> onComplete;

   public final Function1<Throwable, Unit> getOnError() {
      // An unchecked generic narrowing: the stored callback accepts any Throwable.
      return (Function1<Throwable, Unit>) this.onError;
   }

   public CompletionCallbacks() {
      super();
      this.onError = (Function1)CompletionErrorDefault.INSTANCE;
      this.onComplete = (Function0)CompletionDefault.INSTANCE;
   }

   public final Function0<Unit> getOnComplete() {
      return this.onComplete;
   }
}
