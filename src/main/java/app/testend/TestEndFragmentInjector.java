/*
 * Static setter that assigns the given TapsellRewardUtil to a TestEndFragment's rewardUtil field.
 */
package app.testend;

import com.dalteDor.trafficRegulations.core.util.ad.TapsellRewardUtil;
import com.dalteDor.trafficRegulations.test.end.presentation.TestEndFragment;

public final class TestEndFragmentInjector {

    public static void injectTapsellRewardUtil(
            TestEndFragment instance,
            TapsellRewardUtil tapsellRewardUtil) {
        instance.rewardUtil = tapsellRewardUtil;
    }
}
