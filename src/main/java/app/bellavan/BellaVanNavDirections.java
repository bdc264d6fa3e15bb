package app.bellavan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Builds navigation actions to the sign screen, carrying the chosen category as an argument.
 */
public final class BellaVanNavDirections {
    @NotNull
    public static final BellaVanActionFactory Companion = new BellaVanActionFactory(null);

    private static final class BellaVanAction implements NavDirections {
        @NonNull
        private final String category;

        public BellaVanAction(@NotNull String category) {
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
        }

        @Override
        public int getActionId() {
            // The destination comes from the navigation graph action id, not from this class.
            return R.id.action_nav_sign_category_to_nav_sign;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof BellaVanAction)) return false;

            BellaVanAction othr = (BellaVanAction) other;
            // Two actions are equal exactly when their categories match, consistent with hashCode
            // below.
            if (!Intrinsics.areEqual(category, othr.category)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return category.hashCode();
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The key "category" must match the argument name the destination reads.
            result.putString("category", this.category);
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavBellaVanToNavSign(category=" + category + ")";
        }
    }

    public static final class BellaVanActionFactory {
        private BellaVanActionFactory() {
        }

        /**
         * The marker parameter is ignored; it only gives a public path to the private constructor.
         */
        public BellaVanActionFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toBellaVanAction(
                @NotNull String category
        ) {
            Intrinsics.checkNotNullParameter(category, "category");
            return new BellaVanAction(category);
        }
    }
}
