/*
 * Holds the fully qualified TestEndViewModel class name as a constant, returned by a static
 * getter.
 */
package app.testend;

public final class TestEndViewModelKey {

    private static final String viewModelClassName = "com.dalteDor.trafficRegulations.test.end.presentation.TestEndViewModel";
    public static String getViewModelClassName() {
        return viewModelClassName;
    }
}
