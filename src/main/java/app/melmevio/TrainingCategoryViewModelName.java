/*
 * Returns a fixed, fully qualified view model class name as a literal, so renaming that class
 * leaves this string unchanged.
 */
package app.melmevio;

import org.jetbrains.annotations.NotNull;

public final class TrainingCategoryViewModelName {
    @NotNull
    public static String getViewModelClassName() {
        return "com.dalteDor.trafficRegulations.training.category.presentation.TrainingCategoryViewModel";
    }
}
