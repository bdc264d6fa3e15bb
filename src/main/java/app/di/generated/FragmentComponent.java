package app.di.generated;

import app.bellavan.SignCategoryFragmentInjector;
import app.melmevio.TrainingCategoryFragmentInjector;
import app.splash.di.SplashFragmentInjector;
import app.test.TestFragmentInjector;
import app.testdialog.TestQuestionFragmentInjector;
import app.testend.TestEndEntryPoint;
import app.training.ui.TrainingFragmentInjector;
import app.ui.HomeFragmentInjector;
import golden.GoldenQuestionEntryPoint;
import sign.SignFragmentInjector;
import trainingdetail.TrainingDetailFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The fragment component: the view model factory entry point and every fragment's injector. */
public abstract class FragmentComponent implements dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    HomeFragmentInjector, SplashFragmentInjector, SignCategoryFragmentInjector, SignFragmentInjector,
    TrainingCategoryFragmentInjector, TrainingFragmentInjector, TrainingDetailFragmentInjector, TestFragmentInjector,
    TestQuestionFragmentInjector, TestEndEntryPoint, GoldenQuestionEntryPoint {
}
