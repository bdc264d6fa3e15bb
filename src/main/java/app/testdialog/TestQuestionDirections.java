/*
 * Offers two navigation actions from the question screen. One goes straight to the test-end
 * destination, and the other goes to a test-end dialog that also carries a count of unanswered
 * questions. The shared actions instance creates private NavDirections objects that keep the
 * values and turn them into a fresh Bundle on each getArguments call. getActionId names the R.id
 * action that navigation follows. Both actions write the keys "id", "level" and "results", and
 * only the dialog action adds "noAnswerCount".
 */
package app.testdialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestQuestionDirections {

    public static final Actions actions = new Actions(null);

    public static final class Actions {
        private Actions() {
        }

        /**
         * Ignores its marker argument and delegates to the private constructor, which is how the
         * shared instance above is built.
         */
        public Actions(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections toTestEnd(int id, int level, Question[] results) {
            Intrinsics.checkNotNullParameter(results, "results");
            return new ActionNavTestQuestionToNavTestEnd(id, level, results);
        }

        /**
         * noAnswerCount comes first and is passed on unchecked, so any int, including zero or a
         * negative value, reaches the bundle.
         */
        public final NavDirections toTestEndDialog(int noAnswerCount, int id, int level, Question[] results) {
            Intrinsics.checkNotNullParameter(results, "results");
            return new ActionNavTestQuestionToNavTestEndDialog(noAnswerCount, id, level, results);
        }
    }

    private static final class ActionNavTestQuestionToNavTestEnd implements NavDirections {

        private final int id;
        private final int level;
        /**
         * Kept by reference, not copied.
         */
        private final Question[] results;

        public ActionNavTestQuestionToNavTestEnd(int id, int level, Question[] results) {
            Intrinsics.checkNotNullParameter(results, "results");
            this.id = id;
            this.level = level;
            this.results = results;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putInt("level", level);
            // Question must be Parcelable for this call to compile, and the array is written under
            // "results" as it is.
            bundle.putParcelableArray("results", results);
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_nav_test_question_to_nav_test_end;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionNavTestQuestionToNavTestEnd)) {
                return false;
            }
            ActionNavTestQuestionToNavTestEnd actionNavTestQuestionToNavTestEnd = (ActionNavTestQuestionToNavTestEnd) other;
            if (id != actionNavTestQuestionToNavTestEnd.id) {
                return false;
            }
            if (level != actionNavTestQuestionToNavTestEnd.level) {
                return false;
            }
            // Compares the arrays by reference, while hashCode hashes their contents.
            if (!Intrinsics.areEqual(results, actionNavTestQuestionToNavTestEnd.results)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With id 3, level 2 and an empty array, this gives (3*31+2)*31+1 = 2946.
            return ((id * 31) + level) * 31 + Arrays.hashCode(results);
        }

        public String toString() {
            return "ActionNavTestQuestionToNavTestEnd(id=" + id + ", level=" + level + ", results=" + Arrays.toString(results) + ")";
        }
    }

    private static final class ActionNavTestQuestionToNavTestEndDialog implements NavDirections {
        private final int noAnswerCount;
        private final int id;
        private final int level;
        private final Question[] results;

        public ActionNavTestQuestionToNavTestEndDialog(int noAnswerCount, int id, int level, Question[] results) {
            Intrinsics.checkNotNullParameter(results, "results");
            this.noAnswerCount = noAnswerCount;
            this.id = id;
            this.level = level;
            this.results = results;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // This is the only key that the direct test-end action does not write.
            bundle.putInt("noAnswerCount", noAnswerCount);
            bundle.putInt("id", id);
            bundle.putInt("level", level);
            bundle.putParcelableArray("results", results);
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // The action id differs from the direct route, and equals also rejects the other
            // class, so the two directions are never equal even when they hold the same values.
            return R.id.action_nav_test_question_to_nav_test_end_dialog;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionNavTestQuestionToNavTestEndDialog)) {
                return false;
            }
            ActionNavTestQuestionToNavTestEndDialog actionNavTestQuestionToNavTestEndDialog = (ActionNavTestQuestionToNavTestEndDialog) other;
            // Fields are compared in declaration order, and the first mismatch returns false. The
            // array is compared by reference.
            if (noAnswerCount != actionNavTestQuestionToNavTestEndDialog.noAnswerCount) {
                return false;
            }
            if (id != actionNavTestQuestionToNavTestEndDialog.id) {
                return false;
            }
            if (level != actionNavTestQuestionToNavTestEndDialog.level) {
                return false;
            }
            if (!Intrinsics.areEqual(results, actionNavTestQuestionToNavTestEndDialog.results)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With noAnswerCount 1, id 3, level 2 and an empty array, this gives
            // ((1*31+3)*31+2)*31+1 = 32737. Large values wrap on overflow.
            return ((((noAnswerCount * 31) + id) * 31) + level) * 31 + Arrays.hashCode(results);
        }

        public String toString() {
            return "ActionNavTestQuestionToNavTestEndDialog(noAnswerCount=" + noAnswerCount + ", id=" + id + ", level=" + level + ", results=" + Arrays.toString(results) + ")";
        }
    }
}
