/*
 * Holds a Message result callback and an error callback, each starting as a shared no-op default,
 * so either can be invoked safely. The getters cast the stored wildcard types without run-time
 * checks.
 */
package app.connection.events;

import app.connection.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageCallbacks {
   private Function1<? super Message, Unit> onResult;
   private Function1<? super Throwable, Unit> onError;

   public final Function1<Throwable, Unit> getOnError() {
      return (Function1<Throwable, Unit>) this.onError;
   }

   public MessageCallbacks() {
      super();
      // Result and error callbacks have separate defaults, so one path can be handled without the
      // other.
      this.onResult = (Function1)MessageEventDefault.INSTANCE;
      this.onError = (Function1)MessageErrorDefault.INSTANCE;
   }

   public final Function1<Message, Unit> getOnResult() {
      return (Function1<Message, Unit>) this.onResult;
   }
}
