/*
 * Holds callbacks for a list of Device values and for an error. Both start as shared no-op
 * defaults. Callers read them through getters whose casts only narrow generics and are not checked
 * at run time.
 */
package app.connection.events;

import app.connection.model.Device;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceListCallbacks {
   private Function1<? super List<Device>, Unit> onDeviceList;
   private Function1<? super Throwable, Unit> onError;

   public final Function1<Throwable, Unit> getOnError() {
      return (Function1<Throwable, Unit>) this.onError;
   }

   public DeviceListCallbacks() {
      super();
      this.onDeviceList = (Function1)DeviceListDefault.INSTANCE;
      this.onError = (Function1)DeviceListErrorDefault.INSTANCE;
   }

   public final Function1<List<Device>, Unit> getOnDeviceList() {
      // The double cast drops the wildcard type. A wrongly typed list would only fail where its
      // elements are used.
      return (Function1<List<Device>, Unit>) (Function1) this.onDeviceList;
   }
}
