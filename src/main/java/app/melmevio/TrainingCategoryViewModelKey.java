/*
 * Returns the view model class name as a key, passed through a non-null check that throws on null.
 */
package app.melmevio;

import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class TrainingCategoryViewModelKey {
    @NotNull
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(TrainingCategoryViewModelName.getViewModelClassName());
    }
}
