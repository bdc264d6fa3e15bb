/*
 * Interface through which a component injects dependencies into a GoldenQuestionFragment.
 */
package golden;

import com.dalteDor.trafficRegulations.golden.presentation.GoldenQuestionFragment;

public interface GoldenQuestionEntryPoint {
    public abstract void inject(GoldenQuestionFragment injectedFragment);
}
