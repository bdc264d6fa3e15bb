/*
 * Binds a fragment-scoped view model to the category layout and navigates to the training screen
 * with the category string the adapter callback reports. initViewModel must set the view-model
 * lazy before onCreateView reads it. The layout gets the view model and this fragment as its click
 * listener through data binding.
 */
package com.dalteDor.trafficRegulations.training.category.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import databinding.FragmentTrainingCategoryBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.melmevio.TrainingCategoryAdapter;
import app.melmevio.TrainingCategoryBaseFragment;
import app.melmevio.TrainingCategoryDirections;

/**
 * Lists training categories and opens the lessons of the category clicked.
 */
public final class TrainingCategoryFragment extends TrainingCategoryBaseFragment implements TrainingCategoryAdapter.OnCategoryClickListener {
    private FragmentTrainingCategoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTrainingCategoryBinding fragmentTrainingCategoryBinding = FragmentTrainingCategoryBinding.inflate(inflater, container, false);
        fragmentTrainingCategoryBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Depends on the lazy that initViewModel sets, so initViewModel has to run before the view
        // is created.
        fragmentTrainingCategoryBinding.setViewModel((TrainingCategoryViewModel) getViewModelLazy().getValue());
        // This fragment is the layout's click listener, the same object that implements the
        // adapter's category callback.
        fragmentTrainingCategoryBinding.setClickListener(this);
        this.binding = fragmentTrainingCategoryBinding;
        View root = fragmentTrainingCategoryBinding.getRoot();
        return root;
    }

    @Override
    public void onCategoryClick(String category) {
        // The category string is carried as the navigation argument of the generated direction.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(TrainingCategoryDirections.Companion.toTraining(category));
    }

    /**
     * Returns the store of the owner the producer gives, which initViewModel makes this fragment,
     * scoping the view model to it.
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
        // No factory producer is passed, so the default factory is used, and the view model is
        // created only on the first getValue.
        setViewModelLazy(FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrainingCategoryViewModel.class), new ViewModelStoreProvider(ownerProducer), null));
    }

    @Override
    public void initViews() {
    }
}
