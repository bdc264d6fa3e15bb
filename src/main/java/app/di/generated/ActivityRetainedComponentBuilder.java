/*
 * Builds the retained component; it takes no instance before build().
 */
package app.di.generated;

public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  @Override
  ActivityRetainedComponent build();
}
