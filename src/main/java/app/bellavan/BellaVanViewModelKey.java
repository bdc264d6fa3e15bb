package app.bellavan;

import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class BellaVanViewModelKey {
    @NotNull
    public static String getViewModelKey() {
        // Rejects a null class name before it is used as a key.
        return Preconditions.checkNotNullFromProvides(BellaVanViewModelName.getViewModelClassName());
    }
}
