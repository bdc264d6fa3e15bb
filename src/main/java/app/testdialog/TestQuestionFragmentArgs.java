/*
 * Holds the integer arguments id and level of a navigation destination and rebuilds them from a
 * Bundle through the shared Companion. Both values are required, and equality, hashing and
 * toString use just these two ints.
 */
package app.testdialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestQuestionFragmentArgs implements NavArgs {

    public static final Companion companion = new Companion(null);
    private final int id;
    private final int level;

    public TestQuestionFragmentArgs(int id, int level) {
        this.id = id;
        this.level = level;
    }

    public static final TestQuestionFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final int getId() {
        return id;
    }

    public final int getLevel() {
        return level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestQuestionFragmentArgs)) {
            return false;
        }
        TestQuestionFragmentArgs that = (TestQuestionFragmentArgs) other;
        if (id != that.id) {
            return false;
        }
        if (level != that.level) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id 3 and level 2, this gives 3*31+2 = 95. Large values wrap on overflow.
        return (id * 31) + level;
    }

    @Override
    public String toString() {
        return "TestQuestionFragmentArgs(id=" + this.id + ", level=" + this.level + ")";
    }

    public static final class Companion {
        private Companion() {

        }

        public final TestQuestionFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so that parceled contents resolve against this class's loader.
            bundle.setClassLoader(TestQuestionFragmentArgs.class.getClassLoader());
            // containsKey is needed because getInt returns 0 for a missing key, which would
            // otherwise pass silently as a real id. id is checked first, so when both keys are
            // missing the message names id.
            if (!bundle.containsKey("id")) {
                throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
            } else {
                int id = bundle.getInt("id");
                // level gets the same check, so a present id with a missing level still throws.
                if (!bundle.containsKey("level")) {
                    throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
                } else {
                    int level = bundle.getInt("level");
                    return new TestQuestionFragmentArgs(id, level);
                }
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
