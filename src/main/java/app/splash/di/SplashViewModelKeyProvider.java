package app.splash.di;

import provider.Provider;

import inject.Helpers;

public final class SplashViewModelKeyProvider implements Provider {
    public static String getViewModelKey(){
        // Fails fast if the key is null.
        return Helpers.checkNotNull(SplashViewModelKey.getViewModelClassName());
    }
}
