/*
 * Supplies the fully qualified SplashViewModel class name as a string key.
 */
package app.splash.di;

public final class SplashViewModelKey {
    public static String getViewModelClassName(){
        return "com.dalteDor.trafficRegulations.splash.presentation.SplashViewModel";
    }
}
