/*
 * Holds the one string argument "token" for a navigation destination and rebuilds it from a
 * Bundle. Callers use the static fromBundle, which forwards to the shared Companion instance.
 * Equality, hashing and toString depend only on the token, which may be null.
 */
package app.testdialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAppDialogArgs implements NavArgs {

    public static final Companion companion = new Companion(null);
    /**
     * May be null: the constructor accepts null, and fromBundle passes on a null stored under a
     * present key.
     */
    private final String token;

    public PurchaseAppDialogArgs(String token) {
        this.token = token;
    }

    public static final PurchaseAppDialogArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseAppDialogArgs)) {
            return false;
        }
        PurchaseAppDialogArgs that = (PurchaseAppDialogArgs) other;
        if (!Intrinsics.areEqual(token, that.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String localToken = this.token;
        // A null token hashes to 0, which agrees with equals treating two null tokens as equal.
        return (localToken != null ? localToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PurchaseAppDialogArgs(token=" + this.token + ")";
    }

    public static final class Companion {
        private Companion() {

        }

        public final PurchaseAppDialogArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so that parceled contents resolve against this class's loader.
            bundle.setClassLoader(PurchaseAppDialogArgs.class.getClassLoader());
            // Presence is checked on its own because a key mapped to null still counts as present
            // and yields a null token, while an absent key throws.
            if (!bundle.containsKey("token")) {
                throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
            } else {
                String token = bundle.getString("token");
                return new PurchaseAppDialogArgs(token);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
