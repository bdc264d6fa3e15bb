/*
 * Component that outlives activity recreation and sits between the application and activity
 * components; Hilt's activity manager gets activityComponentBuilder through it, and it exposes the
 * retained lifecycle entry point.
 */
package app.di.generated;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public abstract class ActivityRetainedComponent implements dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.components.ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  @Override
  public abstract ActivityComponentBuilder activityComponentBuilder();
}
