/*
 * Builds a view model component once savedStateHandle() binds the handle that view model
 * dependencies can inject.
 */
package app.di.generated;

import androidx.lifecycle.SavedStateHandle;

public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  @Override
  ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

  @Override
  ViewModelComponent build();
}
