/*
 * Holds two callbacks for a caller to read, one that receives a Bundle and one that receives an
 * Exception. Both start as shared no-op defaults, so invoking them before anything else is set is
 * harmless.
 */
package app.connection.events;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleCallbacks {
   private Function1<? super Bundle, Unit> onBundle;
   private Function1<? super Exception, Unit> onException;

   public final Function1<Exception, Unit> getOnException() {
      // The cast only narrows the generic type and is not checked at run time.
      return (Function1<Exception, Unit>) this.onException;
   }

   public BundleCallbacks() {
      super();
      this.onBundle = (Function1)BundleDefault.INSTANCE;
      this.onException = (Function1)BundleExceptionDefault.INSTANCE;
   }

   public final Function1<Bundle, Unit> getOnBundle() {
      return (Function1<Bundle, Unit>) this.onBundle;
   }
}
