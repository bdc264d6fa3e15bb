/*
 * Interface through which a component injects dependencies into a TestEndFragment.
 */
package app.testend;

import com.dalteDor.trafficRegulations.test.end.presentation.TestEndFragment;

public interface TestEndEntryPoint {
    public abstract void inject(TestEndFragment injectedFragment);
}
