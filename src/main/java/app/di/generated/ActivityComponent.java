/*
 * Activity-level component: it injects the main activity, supplies the activity's default view
 * model factories, and creates fragment components through fragmentComponentBuilder, so fragment
 * components are its children.
 */
package app.di.generated;

import com.dalteDor.trafficRegulations.main.presentation.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ActivityComponent implements dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.components.ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    MainActivityInjector {

  @Override
  public abstract FragmentComponentBuilder fragmentComponentBuilder();
}
