/*
 * The fragment component implements this to inject dependencies into SignCategoryFragment.
 */
package app.bellavan;

import com.dalteDor.trafficRegulations.sign.category.presentation.SignCategoryFragment;

public interface SignCategoryFragmentInjector {

    void inject(SignCategoryFragment fragment);

}
