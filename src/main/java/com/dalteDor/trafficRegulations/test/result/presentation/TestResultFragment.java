/*
 * Shows the results of a finished test as a pager of 30 question pages, with previous, next and
 * close buttons. initViewModel builds a view model scoped to this fragment and gives it the
 * results from the navigation arguments. onCreateView binds that view model and this click
 * listener to the layout. initViews registers the page callback and styles the pager, and
 * onDestroyView unregisters it. The page callback and onClick share the binding and keep the pager
 * index and buttons within 0 to 29.
 */
package com.dalteDor.trafficRegulations.test.result.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.dalteDor.trafficRegulations.base.presentation.BaseFragment;

import com.dalteDor.azmoonRahnamayi.R;

import databinding.TestResultFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pager.OffsetPageTransformer;

import app.questions.ui.TestResultFragmentArgs;
import app.questions.ui.TestResultViewModel;

public final class TestResultFragment extends BaseFragment<TestResultViewModel> implements View.OnClickListener {
    /**
     * Assigned in onCreateView; initViews, the page callback, onClick and onDestroyView all read
     * it, so they must run after inflation.
     */
    private TestResultFragmentBinding binding;
    /**
     * Resolves the navigation arguments on first use and caches them, so later getArgs calls
     * return the same instance.
     */
    private final Lazy argsLazy = LazyKt.lazy(new NavArgsProvider());
    /**
     * Runs whenever the pager lands on a page, whether by swipe or by setCurrentItem from onClick.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            TestResultFragmentBinding testResultFragmentBinding = TestResultFragment.this.binding;
            // The number shown is one-based, so position 0 reads as question 1 and position 29 as
            // question 30.
            testResultFragmentBinding.resultText.setText(TestResultFragment.this.getString(R.string.format_text_question_number, Integer.valueOf(position + 1)));
            // The pager holds 30 questions: disable stepping past the first and the last one
            if (position == 0) {
                TestResultFragmentBinding testResultFragmentBinding6 = TestResultFragment.this.binding;
                testResultFragmentBinding6.previousButton.setEnabled(false);
            } else if (position == 1) {
                TestResultFragmentBinding testResultFragmentBinding7 = TestResultFragment.this.binding;
                if (!testResultFragmentBinding7.previousButton.isEnabled()) {
                    TestResultFragmentBinding testResultFragmentBinding8 = TestResultFragment.this.binding;
                    testResultFragmentBinding8.previousButton.setEnabled(true);
                }
            }
            if (position == 29) {
                TestResultFragmentBinding testResultFragmentBinding9 = TestResultFragment.this.binding;
                testResultFragmentBinding9.nextButton.setEnabled(false);
            } else if (position == 28) {
                TestResultFragmentBinding testResultFragmentBinding10 = TestResultFragment.this.binding;
                if (!testResultFragmentBinding10.nextButton.isEnabled()) {
                    TestResultFragmentBinding testResultFragmentBinding11 = TestResultFragment.this.binding;
                    testResultFragmentBinding11.nextButton.setEnabled(true);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TestResultFragmentBinding testResultFragmentBinding = TestResultFragmentBinding.inflate(inflater, container, false);
        testResultFragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Reads the lazy set in initViewModel, so that must have run first.
        testResultFragmentBinding.setViewModel((TestResultViewModel) getViewModelLazy().getValue());
        testResultFragmentBinding.setClickListener(this);
        this.binding = testResultFragmentBinding;
        View root = testResultFragmentBinding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TestResultFragmentBinding testResultFragmentBinding = this.binding;
        // Removes the callback added in initViews, so the pager of the destroyed view stops
        // calling into this fragment, and a later view does not get a second copy.
        testResultFragmentBinding.resultPager.unregisterOnPageChangeCallback(this.pageChangeListener);
    }

    /**
     * Returns the store of the owner that the producer supplies; initViewModel supplies this
     * fragment, so the view model is scoped to it.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Function0 provider;

        public ViewModelStoreProvider(final Function0 provider) {
            super(0);
            this.provider = provider;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }

    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        public FragmentProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    @Override
    public void initViewModel() {
        Function0 ownerProducer = new FragmentProvider(this);
        // No factory producer is passed, so the fragment's default factory creates the view model.
        setViewModelLazy(FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TestResultViewModel.class), new ViewModelStoreProvider(ownerProducer), null));
        ((TestResultViewModel) getViewModelLazy().getValue()).setResults(getArgs().getResults());
    }

    @Override
    public void initViews() {
        TestResultFragmentBinding testResultFragmentBinding = this.binding;
        ViewPager2 viewPager2 = testResultFragmentBinding.resultPager;
        viewPager2.registerOnPageChangeCallback(this.pageChangeListener);
        // With clipping off, neighbouring pages placed by the transformer's margin and offset show
        // beside the current page, and an offscreen limit of 3 keeps them laid out.
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.setPageTransformer(new OffsetPageTransformer(viewPager2.getResources().getDimensionPixelOffset(R.dimen.app_pager_margin), viewPager2.getResources().getDimensionPixelOffset(R.dimen.app_pager_offset)));
    }

    private final TestResultFragmentArgs getArgs() {
        return (TestResultFragmentArgs) this.argsLazy.getValue();
    }

    @Override
    public void onClick(View view) {
        // A null view leaves valueOf null, so no branch matches and the click is ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        TestResultFragmentBinding testResultFragmentBinding2 = this.binding;
        if (valueOf != null && valueOf.intValue() == testResultFragmentBinding2.closeButton.getId()) {
            androidx.navigation.fragment.FragmentKt.findNavController(this).navigateUp();
            return;
        }
        TestResultFragmentBinding testResultFragmentBinding3 = this.binding;
        if (valueOf != null && valueOf.intValue() == testResultFragmentBinding3.previousButton.getId()) {
            TestResultFragmentBinding testResultFragmentBinding4 = this.binding;
            // On the first page this gives -1, which fails the check below and leaves the pager
            // where it is.
            int currentItem = testResultFragmentBinding4.resultPager.getCurrentItem() - 1;
            if (currentItem >= 0) {
                TestResultFragmentBinding testResultFragmentBinding5 = this.binding;
                testResultFragmentBinding5.resultPager.setCurrentItem(currentItem);
                return;
            }
            return;
        }
        TestResultFragmentBinding obj = this.binding;
        if (valueOf != null && valueOf.intValue() == obj.nextButton.getId()) {
            TestResultFragmentBinding testResultFragmentBinding6 = this.binding;
            // On page 29 this gives 30, which fails the bound and keeps the pager on the last
            // page.
            int currentItem2 = testResultFragmentBinding6.resultPager.getCurrentItem() + 1;
            if (currentItem2 < 30) {
                TestResultFragmentBinding testResultFragmentBinding7 = this.binding;
                testResultFragmentBinding7.resultPager.setCurrentItem(currentItem2);
            }
        }
    }

    /**
     * This class is inner because it needs the enclosing fragment; argsLazy calls it only once, so
     * it builds only one NavArgsLazy.
     */
    public final class NavArgsProvider extends Lambda<TestResultFragmentArgs> implements Function0<TestResultFragmentArgs> {
        public NavArgsProvider() {
            super(0);
        }

        @Override
        public final TestResultFragmentArgs invoke() {
            return (TestResultFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(TestResultFragmentArgs.class), new ArgumentsBundleProvider(TestResultFragment.this)).getValue();
        }
    }

    /**
     * Gives NavArgsLazy the fragment's argument bundle, and throws IllegalStateException naming
     * the fragment if there is none.
     */
    public static final class ArgumentsBundleProvider extends Lambda<Bundle> implements Function0<Bundle> {
        final Fragment fragment;

        public ArgumentsBundleProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Bundle invoke() {
            Bundle bundle = this.fragment.getArguments();
            if (bundle != null) {
                return bundle;
            }
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
