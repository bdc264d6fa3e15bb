/*
 * Builds navigation actions identified by R.id action ids: one carrying an id and a level, and one
 * carrying an array of Question. Callers use the shared Factory instance, which returns each as
 * NavDirections. For each action, getActionId gives the action id and getArguments packs the
 * values into a new Bundle.
 */
package app.testend;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TestEndFragmentDirections {

    /**
     * The only Factory instance, since its constructor is private.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {

        private Factory(){}

        public final NavDirections actionNavTestEndToNavTestQuestion(int id, int level) {
            return new ActionNavTestEndToNavTestQuestion(id, level);
        }

        public final NavDirections actionNavTestEndToNavTestResult(Question[] results) {
            // Throws when results is null, before any action is built.
            Intrinsics.checkNotNullParameter(results, "results");
            return new ActionNavTestEndToNavTestResult(results);
        }
    }

    private static final class ActionNavTestEndToNavTestQuestion
            implements NavDirections {

        private final int id;
        private final int level;

        public ActionNavTestEndToNavTestQuestion(int id, int level) {
            this.id = id;
            this.level = level;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The destination receives these under the keys id and level.
            result.putInt("id", id);
            result.putInt("level", level);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_test_end_to_nav_test_question;
        }

        @Override
        public boolean equals(Object obj) {
            if(this==obj) return true;
            if (!(obj instanceof ActionNavTestEndToNavTestQuestion)) return false;
            ActionNavTestEndToNavTestQuestion that = (ActionNavTestEndToNavTestQuestion)  obj;
            if (id != that.id) {
                return false;
            }
            return level == that.level;
        }

        @Override
        public int hashCode() {
            // For example, id 3 and level 2 give 31 * 3 + 2 = 95.
            return 31 * id + level;
        }

        @Override
        public String toString() {
            return "ActionNavTestEndToNavTestQuestion(id=" + id + ", level=" + level + ")";
        }
    }

    private static final class ActionNavTestEndToNavTestResult
            implements NavDirections {

        private final Question[] results;

        public ActionNavTestEndToNavTestResult(Question[] results) {
            Intrinsics.checkNotNullParameter(results, "results");
            // Stored without copying, so later changes to the array show in getArguments, hashCode
            // and toString.
            this.results = results;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The array goes into the Bundle as is under the key results; this needs Question to
            // be Parcelable.
            result.putParcelableArray("results", results);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_test_end_to_nav_test_result;
        }

        @Override
        public boolean equals(Object obj) {
            if(this==obj) return true;
            if (!(obj instanceof ActionNavTestEndToNavTestResult)) return false;
            ActionNavTestEndToNavTestResult that = (ActionNavTestEndToNavTestResult)  obj;
            // Intrinsics.areEqual uses the array's own equals, which is identity, so two actions
            // are equal only when they share one array instance, while hashCode hashes the
            // elements.
            if (!Intrinsics.areEqual(results, that.results)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(results);
        }

        @Override
        public String toString() {
            return "ActionNavTestEndToNavTestResult(results=" + Arrays.toString(results) + ")";
        }
    }
}
