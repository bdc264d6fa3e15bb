/*
 * Builds the NavDirections for the action R.id.action_nav_test_end_dialog_to_nav_test_end, which
 * carries a test id, a level and an array of Question results. Callers use the shared actions
 * instance, whose toTestEnd wraps the values in a private NavDirections. Navigation then takes the
 * action from getActionId and the arguments from getArguments.
 */
package app.testdialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestEndDialogDirections {

    public static final Actions actions = new Actions(null);

    public static final class Actions {
        private Actions() {
        }

        public Actions(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections toTestEnd(int id, int level, Question[] results) {
            // Rejects a null array up front, and the constructor repeats the check for direct
            // callers.
            Intrinsics.checkNotNullParameter(results, "results");
            return new ActionNavTestEndDialogToNavTestEnd(id, level, results);
        }
    }

    private static final class ActionNavTestEndDialogToNavTestEnd implements NavDirections {
        private final int id;
        private final int level;
        /**
         * Stored by reference, not copied, so later changes to the caller's array show up in
         * getArguments.
         */
        private final Question[] results;

        public ActionNavTestEndDialogToNavTestEnd(int id, int level, Question[] results) {
            Intrinsics.checkNotNullParameter(results, "results");
            this.id = id;
            this.level = level;
            this.results = results;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // Builds a new Bundle on each call, and the receiving destination must read the keys
            // "id", "level" and "results".
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putInt("level", level);
            bundle.putParcelableArray("results", results);
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_nav_test_end_dialog_to_nav_test_end;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionNavTestEndDialogToNavTestEnd)) {
                return false;
            }
            ActionNavTestEndDialogToNavTestEnd actionNavTestEndDialogToNavTestEnd = (ActionNavTestEndDialogToNavTestEnd) other;
            if (id != actionNavTestEndDialogToNavTestEnd.id) {
                return false;
            }
            if (level != actionNavTestEndDialogToNavTestEnd.level) {
                return false;
            }
            // areEqual on two arrays compares references, so distinct arrays with equal contents
            // make the directions unequal. hashCode hashes the contents, so equal objects still
            // share a hash.
            if (!Intrinsics.areEqual(results, actionNavTestEndDialogToNavTestEnd.results)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With id 3, level 2 and an empty array, this gives (3*31+2)*31+1 = 2946. int overflow
            // wraps silently.
            return ((id * 31) + level) * 31 + Arrays.hashCode(results);
        }

        public String toString() {
            return "ActionNavTestEndDialogToNavTestEnd(id=" + id + ", level=" + level + ", results=" + Arrays.toString(results) + ")";
        }
    }
}
