/*
 * Service-level component whose one method injects dependencies into the Firebase messaging
 * service.
 */
package app.di.generated;

import com.dalteDor.trafficRegulations.firebase.AppFirebaseMessagingService;

public abstract class ServiceComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ServiceComponent {
  public abstract void inject(AppFirebaseMessagingService service);
}
