/*
 * Supplies the fully qualified training view model class name as a fixed string.
 */
package app.training.ui;

public final class TrainingViewModelName {

    public static String getViewModelClassName() {
        return "com.dalteDor.trafficRegulations.training.parent.presentation.TrainingViewModel";
    }
}
