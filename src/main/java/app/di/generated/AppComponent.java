package app.di.generated;

import com.dalteDor.trafficRegulations.Application;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * The application (singleton) component: the entry points that Hilt's managers look up on the
 * application, and the application's own injection.
 */
public abstract class AppComponent implements dagger.hilt.internal.GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {

  /**
   * Fills the Application's injected fields through this component.
   */
  public abstract void injectApplication(Application application);

  /**
   * Each activity's retained component is built from this builder.
   */
  @Override
  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  /**
   * Services get their components from this builder.
   */
  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();
}
