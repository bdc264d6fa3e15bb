package app.testdialog;

import inject.Helpers;
import inject.Provider;

public final class TestQuestionViewModelKey implements Provider {
    public static String getKey() {
        // The name is checked as non-null before use as a key.
        return Helpers.checkNotNull(TestQuestionViewModelName.getName());
    }
}
