/*
 * Single-method contract that SplashBaseFragment uses to inject a SplashFragment.
 */
package app.splash.di;

import com.dalteDor.trafficRegulations.splash.presentation.SplashFragment;

public interface SplashFragmentInjector {
    void inject(SplashFragment splashFragment);
}
