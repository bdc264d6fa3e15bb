package app.test;

import android.os.Bundle;

import androidx.navigation.p_2;

import com.dalteDor.azmoonRahnamayi.R;

import ic.e_2;

/**
 * Navigation actions from the test start dialog to the question screen.
 */
public final class TestStartDialogDirections {
    private static final class ActionToTestQuestion implements p_2 {
        private final int id;
        private final int level;

        public ActionToTestQuestion(int id, int level) {
            this.id = id;
            this.level = level;
        }

        @Override
        public int b() {
            return R.id.action_nav_test_start_dialog_to_nav_test_question;
        }

        @Override
        public Bundle a() {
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
            // Uses the same fields as equals, so equal actions give equal hashes.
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

        public Companion(e_2 marker) {
            this();
        }

        public final p_2 toTestQuestion(int id, int level) {
            return new ActionToTestQuestion(id, level);
        }
    }

    public static final Companion Companion = new Companion(null);
}
