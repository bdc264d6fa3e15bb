/*
 * Builds the navigation action from the test start dialog to the test question screen, carrying id
 * and level ints. Callers use Companion.toTestQuestion, which returns the action as a
 * NavDirections; equals, hashCode and toString compare and print both ints.
 */
package app.test;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TestStartDialogDirections {
    private static final class ActionToTestQuestion implements NavDirections {
        private final int id;
        private final int level;

        public ActionToTestQuestion(int id, int level) {
            this.id = id;
            this.level = level;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_test_start_dialog_to_nav_test_question;
        }

        @Override
        public Bundle getArguments() {
            // Uses the same id and level key names that the start dialog's own arguments use.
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
            if (!(other instanceof ActionToTestQuestion)) {
                return false;
            }
            ActionToTestQuestion action = (ActionToTestQuestion) other;
            if (this.id != action.id) {
                return false;
            }
            return this.level == action.level;
        }

        @Override
        public int hashCode() {
            // Example: id 2 and level 7 give 2*31+7 = 69.
            return this.id * 31 + this.level;
        }

        @Override
        public String toString() {
            return "ActionNavTestStartDialogToNavTestQuestion(id=" + this.id + ", level=" + this.level + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toTestQuestion(int id, int level) {
            return new ActionToTestQuestion(id, level);
        }
    }

    /**
     * The null argument only picks the marker constructor.
     */
    public static final Companion Companion = new Companion(null);
}
