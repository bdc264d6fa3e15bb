/*
 * Builds the navigation request from the training category screen to the training screen. Callers
 * use Companion.toTraining, which wraps the category in an ActionToTraining. That object returns
 * the graph's action id and writes the category into a new Bundle under the key "category", which
 * has to match the destination's argument name.
 */
package app.melmevio;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TrainingCategoryDirections {
    @NotNull
    public static final TrainingCategoryActionFactory Companion = new TrainingCategoryActionFactory(null);

    private static final class ActionToTraining implements NavDirections {
        @NonNull
        private final String category;

        public ActionToTraining(@NotNull String category) {
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_training_category_to_nav_training;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            // Equality depends only on the category string, and hashCode hashes that same string,
            // so equal actions always share a hash code.
            if (!(other instanceof ActionToTraining)) return false;

            ActionToTraining othr = (ActionToTraining) other;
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
            // Each call builds a fresh Bundle, so one caller's edits cannot leak into another's
            // arguments.
            Bundle result = new Bundle();
            result.putString("category", this.category);
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavTrainingCategoryToNavTraining(category=" + category + ")";
        }
    }

    public static final class TrainingCategoryActionFactory {
        private TrainingCategoryActionFactory() {
        }

        public TrainingCategoryActionFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toTraining(
                @NotNull String category
        ) {
            Intrinsics.checkNotNullParameter(category, "category");
            return new ActionToTraining(category);
        }
    }
}
