/*
 * Supplies the fixed class-name string that TestQuestionViewModelKey returns as its key.
 */
package app.testdialog;

public final class TestQuestionViewModelName {
    public static String getName() {
        return "com.dalteDor.trafficRegulations.test.question.presentation.TestQuestionViewModel";
    }
}
