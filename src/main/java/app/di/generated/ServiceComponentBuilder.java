/*
 * Builds a service component after service() binds the service instance.
 */
package app.di.generated;

import android.app.Service;

public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  @Override
  ServiceComponentBuilder service(Service service);

  @Override
  ServiceComponent build();
}
