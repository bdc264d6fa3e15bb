package app.melmevio;

import com.dalteDor.trafficRegulations.training.category.presentation.MelmeVioFragment;

/**
 * The generated component is cast to this interface to inject the training category fragment.
 */
public interface MelmeVioInjector {

    void inject(MelmeVioFragment fragment);

}
