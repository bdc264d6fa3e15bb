/*
 * The fragment component implements this to inject dependencies into TrainingCategoryFragment.
 */
package app.melmevio;

import com.dalteDor.trafficRegulations.training.category.presentation.TrainingCategoryFragment;

public interface TrainingCategoryFragmentInjector {

    void inject(TrainingCategoryFragment fragment);

}
