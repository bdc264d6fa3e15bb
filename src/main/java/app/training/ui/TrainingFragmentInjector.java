package app.training.ui;

import com.dalteDor.trafficRegulations.training.parent.presentation.TrainingFragment;

/**
 * The generated component implements this; TrainingBaseFragment casts to it to inject.
 */
public interface TrainingFragmentInjector {

  void injectTrainingFragment(TrainingFragment fragment);
}
