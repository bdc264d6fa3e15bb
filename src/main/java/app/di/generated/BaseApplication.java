/*
 * Application base that owns the dependency component and injects the app into it at startup. The
 * supplier builds the component with this application as its context module, the manager holds it,
 * and onCreate fetches it to inject the application.
 */
package app.di.generated;

import com.dalteDor.trafficRegulations.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends android.app.Application implements GeneratedComponentManager<Object> {

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return app.di.generated.AppComponentImpl.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  // Returns the generated application component.
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate(), and the cast inside only succeeds when the running
   * instance is the app's Application subclass; otherwise it throws ClassCastException.
   */
  @Override
  public void onCreate() {
    ((AppComponent) generatedComponent()).injectApplication((Application) UnsafeCasts.unsafeCast(this));
    super.onCreate();
  }

}
