/*
 * Returns the fully qualified class name of the test view model as a constant.
 */
package app.test;

public final class TestViewModelName {
    public static String getClassName() {
        return "com.dalteDor.trafficRegulations.test.parent.presentation.TestViewModel";
    }
}
