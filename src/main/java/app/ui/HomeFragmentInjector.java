package app.ui;

import com.dalteDor.trafficRegulations.home.presentation.HomeFragment;

/**
 * Injects the dependencies of a {@link HomeFragment}.
 */
public interface HomeFragmentInjector {
  /**
   * Called once per fragment, from inject in HomeBaseFragment.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
