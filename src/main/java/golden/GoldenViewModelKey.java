/*
 * Holds the fully qualified GoldenViewModel class name, returned by a static getter.
 */
package golden;

public final class GoldenViewModelKey {

    private static final String viewModelClassName = "com.dalteDor.trafficRegulations.golden.presentation.GoldenViewModel";
    public static String getViewModelClassName() {
        return viewModelClassName;
    }
}
