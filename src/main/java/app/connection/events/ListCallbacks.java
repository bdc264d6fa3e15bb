/*
 * Holds callbacks for a list of Event values and for an error, each starting as a shared no-op
 * default. Getters hand them back with unchecked generic casts, and nothing here replaces them.
 */
package app.connection.events;

import app.connection.model.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListCallbacks {
   private Function1<? super List<Event>, Unit> onList;
   private Function1<? super Throwable, Unit> onError;

   public final Function1<Throwable, Unit> getOnError() {
      return (Function1<Throwable, Unit>) this.onError;
   }

   public ListCallbacks() {
      super();
      this.onList = (Function1)ListDefault.INSTANCE;
      this.onError = (Function1)ListErrorDefault.INSTANCE;
   }

   public final Function1<List<Event>, Unit> getOnList() {
      // The double cast removes the wildcard; element types are not checked at run time.
      return (Function1<List<Event>, Unit>) (Function1) this.onList;
   }
}
