package app.testdialog;

import com.dalteDor.trafficRegulations.test.question.presentation.TestQuestionFragment;

/**
 * Implemented by the generated component; TestQuestionBaseFragment casts the component to this type.
 */
public interface TestQuestionFragmentInjector {
    void inject(TestQuestionFragment fragment);
}
