/*
 * Returns the view model class name as a key, after a non-null check that throws on null.
 */
package app.bellavan;

import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class SignCategoryViewModelKey {
    @NotNull
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SignCategoryViewModelName.getViewModelClassName());
    }
}
