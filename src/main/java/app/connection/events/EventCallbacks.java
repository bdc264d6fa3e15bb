/*
 * Groups five callbacks for an event stream: one per Event, ready, failure, close and error. Each
 * starts as its own shared no-op default, so all of them can be invoked at any time. Only onReady
 * and onEvent have setters, and they store the block as given. The other three keep their
 * defaults. Unlike ConnectionManager, nothing here records state when a callback runs.
 */
package app.connection.events;

import app.connection.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventCallbacks {
   private Function1<? super Event, Unit> onEvent;
   /**
    * Takes no arguments, unlike the failure and error callbacks, which receive a Throwable.
    */
   private Function0<Unit> onReady;
   private Function1<? super Throwable, Unit> onFailure;
   private Function0<Unit> onClose;
   private Function1<? super Throwable, Unit> onError;

   public final Function1<Throwable, Unit> getOnError() {
      // The cast narrows the wildcard type without a run-time check.
      return (Function1<Throwable, Unit>) this.onError;
   }

   public final Function0<Unit> getOnReady() {
      return this.onReady;
   }

   public final Function1<Throwable, Unit> getOnFailure() {
      return (Function1<Throwable, Unit>) this.onFailure;
   }

   public final Function0<Unit> getOnClose() {
      return this.onClose;
   }

   public EventCallbacks() {
      // Assignment order does not matter: each field gets an independent default and none reads
      // another.
      super();
      this.onReady = (Function0)EventReadyDefault.INSTANCE;
      this.onFailure = (Function1)EventFailureDefault.INSTANCE;
      this.onClose = (Function0)EventCloseDefault.INSTANCE;
      this.onError = (Function1)EventErrorDefault.INSTANCE;
      this.onEvent = (Function1)EventDefault.INSTANCE;
   }

   public final Function1<Event, Unit> getOnEvent() {
      return (Function1<Event, Unit>) this.onEvent;
   }

   public final void setOnReady(Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // Stored directly without a wrapper, so invoking onReady runs exactly this block.
      this.onReady = block;
   }

   public final void setOnEvent(Function1<? super Event, Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // A later call replaces the previous block; earlier handlers are not kept.
      this.onEvent = block;
   }
}
