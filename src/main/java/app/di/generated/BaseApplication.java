package app.di.generated;

import com.dalteDor.trafficRegulations.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends g7.a_2 implements na.b_2 {

  /**
   * The component is built through this supplier, with this application passed to the context
   * module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return app.di.generated.AppComponentImpl.builder()
          .appContextModule(new ma.a_2(BaseApplication.this))
          .build();
    }
  });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  // Returns the generated application component.
  @Override
  public final Object g() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppComponent) g()).injectApplication((Application) na.d_2.a(this));
    // Injection runs before super.onCreate(), so injected fields are already set when the
    // superclass's onCreate runs.
    super.onCreate();
  }

}
