/*
 * Returns the SplashViewModel key after passing it through Helpers.checkNotNull.
 */
package app.splash.di;


import inject.Helpers;

public final class SplashViewModelKeyProvider {
    public static String getViewModelKey(){
        return Helpers.checkNotNull(SplashViewModelKey.getViewModelClassName());
    }
}
