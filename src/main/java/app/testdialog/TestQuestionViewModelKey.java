/*
 * Returns TestQuestionViewModelName's string, passed through Helpers.checkNotNull, as the key.
 */
package app.testdialog;

import inject.Helpers;

public final class TestQuestionViewModelKey {
    public static String getKey() {
        return Helpers.checkNotNull(TestQuestionViewModelName.getName());
    }
}
