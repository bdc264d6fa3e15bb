/*
 * Returns the fully qualified HomeViewModel class name as a constant string, which
 * HomeViewModelKey reads.
 */
package app.ui;

public final class HomeViewModelName {
  public static String getViewModelClassName() {
    return "com.dalteDor.trafficRegulations.home.presentation.HomeViewModel";
  }
}
