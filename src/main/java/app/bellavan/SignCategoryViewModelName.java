/*
 * Returns a fixed, fully qualified view model class name as a plain string, so renaming that class
 * does not update it.
 */
package app.bellavan;

import org.jetbrains.annotations.NotNull;

public final class SignCategoryViewModelName {
    @NotNull
    public static String getViewModelClassName() {
        return "com.dalteDor.trafficRegulations.sign.category.presentation.SignCategoryViewModel";
    }
}
