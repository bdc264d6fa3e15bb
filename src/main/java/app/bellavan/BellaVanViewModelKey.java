package app.bellavan;

import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class BellaVanViewModelKey implements vb.a_2 {
    @NotNull
    public static String getViewModelKey() {
        // Rejects a null class name before it is used as a key.
        return Preconditions.d(BellaVanViewModelName.getViewModelClassName());
    }
}
