package app.test;

import com.dalteDor.trafficRegulations.test.parent.presentation.TestFragment;

/**
 * Component interface that injects the fields of a TestFragment.
 */
public interface TestFragmentInjector {
    /**
     * Injects dependencies into the given fragment.
     */
    void injectTestFragment(TestFragment parameter);
}
