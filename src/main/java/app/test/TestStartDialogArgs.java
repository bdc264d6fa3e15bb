/*
 * Carries the id and level arguments for the test start dialog, rebuilt from its arguments Bundle
 * by fromBundle. The keys match the ones written by the id-and-level actions in
 * TestCategoryDirections. Equality and hashing cover both ints.
 */
package app.test;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestStartDialogArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    private final int id;

    private final int level;

    public TestStartDialogArgs(int id, int level) {
        this.id = id;
        this.level = level;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestStartDialogArgs)) {
            return false;
        }
        TestStartDialogArgs args = (TestStartDialogArgs) obj;
        if (this.id != args.id) {
            return false;
        }
        return this.level == args.level;
    }

    @Override
    public int hashCode() {
        // Example: id 1 and level 4 give 31+4 = 35; args that are equal always hash alike.
        return (this.id * 31) + this.level;
    }

    @Override
    public String toString() {
        return "TestStartDialogArgs(id=" + this.id + ", level=" + this.level + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TestStartDialogArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any lookup so that values unparcelled from the bundle resolve against
            // this app's classes.
            bundle.setClassLoader(TestStartDialogArgs.class.getClassLoader());
            // Each key is required: a missing one throws instead of falling back to 0, which
            // getInt alone would return.
            if (!bundle.containsKey("id")) {
                throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
            }
            int id = bundle.getInt("id");
            if (!bundle.containsKey("level")) {
                throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
            }
            return new TestStartDialogArgs(id, bundle.getInt("level"));
        }
    }

    /**
     * Static shortcut so that Java callers can skip the Companion.
     */
    public static final TestStartDialogArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }
}
