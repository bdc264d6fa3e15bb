/*
 * Builds a fragment component: fragment() binds the fragment before build() creates it.
 */
package app.di.generated;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  @Override
  FragmentComponentBuilder fragment(Fragment fragment);

  @Override
  FragmentComponent build();
}
