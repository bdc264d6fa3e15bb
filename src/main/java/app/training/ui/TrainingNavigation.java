/*
 * Builds the navigation action that opens the training detail screen. Callers go through
 * Companion.toTrainingDetail, which returns an ActionToTrainingDetail carrying a title and a text.
 * The action supplies the graph's action id and packs both strings into its argument bundle, and
 * its value equality makes two actions with the same strings compare equal.
 */
package app.training.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingNavigation {

    /**
     * The DefaultConstructorMarker argument only marks a constructor signature; null is passed and
     * ignored.
     */
    public static final TrainingNavigationFactory Companion = new TrainingNavigationFactory(null);

    /**
     * Factory for navigation actions/destinations.
     */
    public static final class TrainingNavigationFactory {

        private TrainingNavigationFactory() {}

        public TrainingNavigationFactory(DefaultConstructorMarker _dummy) {
            this();
        }

        public final NavDirections toTrainingDetail(String title, String text) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            return new ActionToTrainingDetail(title, text);
        }
    }

    private static final class ActionToTrainingDetail implements NavDirections {

        private final String name;
        private final String description;

        public ActionToTrainingDetail(String title, String text) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            this.name = title;
            this.description = text;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
                // The destination has to read these exact keys, "title" and "text"; renaming
                // either one breaks the argument lookup there.
                bundle.putString("title", name);
                bundle.putString("text", description);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_training_to_nav_training_detail;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Any other type, including null, is unequal; after that, both strings must match.
            if (!(other instanceof ActionToTrainingDetail)) return false;

            ActionToTrainingDetail otherDetail = (ActionToTrainingDetail) other;
                if (!Intrinsics.areEqual(name, otherDetail.name)) return false;
                if (!Intrinsics.areEqual(description, otherDetail.description))
                    return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Both fields are null-checked in the constructor, so this cannot throw. For title "a"
            // (hash 97) and text "b" (hash 98) the result is 97 * 31 + 98 = 3105.
            return name.hashCode() * 31 + description.hashCode();
        }

        @Override
        public String toString() {
            // Labels the values title and text, matching the bundle keys rather than the field
            // names.
            return "ActionNavTrainingToNavTrainingDetail(title=" + name + ", text=" + description + ")";
        }
    }
}
