/*
 * Builds an activity component: activity() binds the activity instance, then build() creates the
 * component.
 */
package app.di.generated;

import android.app.Activity;

public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  @Override
  ActivityComponentBuilder activity(Activity activity);

  @Override
  ActivityComponent build();
}
