/*
 * Builds the navigation request from the sign category screen to the sign screen. Callers go
 * through Companion.toSign, which wraps the category in an ActionToSign. That object reports the
 * graph's action id and copies the category into a fresh Bundle under the key "category", which
 * has to match the destination's argument name.
 */
package app.bellavan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SignCategoryDirections {
    @NotNull
    public static final SignCategoryActionFactory Companion = new SignCategoryActionFactory(null);

    private static final class ActionToSign implements NavDirections {
        @NonNull
        private final String category;

        public ActionToSign(@NotNull String category) {
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_sign_category_to_nav_sign;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            // Two actions are equal exactly when their category strings are equal. hashCode uses
            // the same field, so equal actions hash alike.
            if (!(other instanceof ActionToSign)) return false;

            ActionToSign othr = (ActionToSign) other;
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
            // A new Bundle on every call, so changes one caller makes to it never reach another
            // caller.
            Bundle result = new Bundle();
            result.putString("category", this.category);
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavSignCategoryToNavSign(category=" + category + ")";
        }
    }

    public static final class SignCategoryActionFactory {
        private SignCategoryActionFactory() {
        }

        public SignCategoryActionFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toSign(
                @NotNull String category
        ) {
            Intrinsics.checkNotNullParameter(category, "category");
            return new ActionToSign(category);
        }
    }
}
