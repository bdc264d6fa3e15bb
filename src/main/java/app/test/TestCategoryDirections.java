/*
 * Builds navigation actions that leave the test category destination: one to the test start dialog
 * carrying id and level ints, and one to the purchase dialog carrying a token string. Callers go
 * through the static actions Companion, which returns each action as a NavDirections. The concrete
 * classes stay private and give value-style equals, hashCode and toString over their arguments.
 */
package app.test;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestCategoryDirections {
    private static final class ActionToTestStartDialog implements NavDirections {
        private final int id;
        private final int level;

        public ActionToTestStartDialog(int id, int level) {
            this.id = id;
            this.level = level;
        }

        @Override
        public int getActionId() {
            // The two actions share a source destination and differ only in this action ID and in
            // the arguments they carry.
            return R.id.action_nav_test_category_to_nav_test_start_dialog;
        }

        @Override
        public Bundle getArguments() {
            // The keys id and level must match what TestStartDialogArgs.fromBundle reads, or that
            // lookup throws for a missing argument.
            Bundle result = new Bundle();
            result.putInt("id", this.id);
            result.putInt("level", this.level);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionToTestStartDialog)) {
                return false;
            }
            ActionToTestStartDialog action = (ActionToTestStartDialog) other;
            if (this.id != action.id) {
                return false;
            }
            return this.level == action.level;
        }

        @Override
        public int hashCode() {
            // Example: id 3 and level 2 give 3*31+2 = 95; large ids overflow and wrap, which
            // hashing tolerates.
            return this.id * 31 + this.level;
        }

        @Override
        public String toString() {
            return "ActionNavTestCategoryToNavTestStartDialog(id=" + this.id + ", level=" + this.level + ")";
        }
    }

    private static final class ActionToPurchaseAppDialog implements NavDirections {

        private final String token;

        public ActionToPurchaseAppDialog(String token) {
            this.token = token;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_test_category_to_nav_purchase_app_dialog;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // putString accepts null, so a null token is put into the bundle as null.
            result.putString("token", this.token);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionToPurchaseAppDialog)) {
                return false;
            }
            ActionToPurchaseAppDialog action = (ActionToPurchaseAppDialog) other;
            // Null-safe comparison: two actions that both have null tokens are equal.
            if (!Intrinsics.areEqual(this.token, action.token)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.token;
            // A null token hashes to 0, which agrees with the null-safe equals.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "ActionNavTestCategoryToNavPurchaseAppDialog(token=" + this.token + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionToTestStartDialog(int id, int level) {
            return new ActionToTestStartDialog(id, level);
        }

        public final NavDirections actionToPurchaseAppDialog(String token) {
            return new ActionToPurchaseAppDialog(token);
        }
    }

    /**
     * The null argument only selects the marker constructor.
     */
    public static final Companion actions = new Companion(null);
}
