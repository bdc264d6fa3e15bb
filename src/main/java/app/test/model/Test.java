/*
 * Immutable value for one test: its id, lock flag, difficulty level, correctAnswer number and
 * status, with equality, hashing and text form over all five fields.
 */
package app.test.model;

import kotlin.jvm.internal.Intrinsics;

public final class Test {

    private final int id;

    private final boolean isLock;

    private final DifficultyLevel level;

    private final int correctAnswer;

    private final TestStatus status;

    /**
     * level and status are checked first, so a null for either throws before any field is set.
     */
    public Test(int id, boolean isLock, DifficultyLevel level, int correctAnswer, TestStatus status) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.isLock = isLock;
        this.level = level;
        this.correctAnswer = correctAnswer;
        this.status = status;
    }

    public final int getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final int getId() {
        return this.id;
    }

    public final DifficultyLevel getLevel() {
        return this.level;
    }

    public final TestStatus getStatus() {
        return this.status;
    }

    public final boolean isLock() {
        return this.isLock;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Test)) {
            return false;
        }
        Test test = (Test) other;
        if (this.id != test.id) {
            return false;
        }
        if (this.isLock != test.isLock) {
            return false;
        }
        // Enums are compared with != because each constant is a single instance.
        if (this.level != test.level) {
            return false;
        }
        if (this.correctAnswer != test.correctAnswer) {
            return false;
        }
        if (this.status != test.status) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.id * 31;
        int lock = this.isLock ? 1 : 0;
        if (lock != 0) {
            lock = 1;
        }
        // Folds the fields by 31 in declaration order; the enum hash codes are identity-based, so
        // the result can differ between runs.
        return ((((((result + lock) * 31) + this.level.hashCode()) * 31) + this.correctAnswer) * 31) + this.status.hashCode();
    }

    public String toString() {
        return "Test(id=" + this.id + ", isLock=" + this.isLock + ", level=" + this.level + ", correctAnswer=" + this.correctAnswer + ", status=" + this.status + ")";
    }
}
