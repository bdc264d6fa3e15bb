/*
 * Shared no-op callback for a list of Device values. It checks only that the list reference is not
 * null. An empty list passes and nothing happens.
 */
package app.connection.events;

import app.connection.model.Device;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeviceListDefault extends Lambda implements Function1 {
   public static final DeviceListDefault INSTANCE = new DeviceListDefault();

   DeviceListDefault() {
      super(1);
   }

   public final void invoke(List<Device> it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      // Casts to the raw List type, so the element type is not checked at this point.
      this.invoke((List) o);
      return Unit.INSTANCE;
   }
}
