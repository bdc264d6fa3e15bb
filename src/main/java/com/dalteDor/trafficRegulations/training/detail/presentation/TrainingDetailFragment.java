/*
 * Shows the text passed in its navigation arguments. onCreateView inflates the layout and keeps
 * the binding; initViews, which needs that binding, reads the text argument and sets it. No view
 * model is used, so initViewModel does nothing.
 */
package com.dalteDor.trafficRegulations.training.detail.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import databinding.TrainingDetailFragmentBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import trainingdetail.TrainingDetailBaseFragment;
import trainingdetail.TrainingDetailFragmentArgs;

public final class TrainingDetailFragment extends TrainingDetailBaseFragment {
    private TrainingDetailFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, since the fragment framework adds the returned root to
        // the container.
        TrainingDetailFragmentBinding trainingDetailFragmentBinding = TrainingDetailFragmentBinding.inflate(inflater, container, false);
        this.binding = trainingDetailFragmentBinding;
        LinearLayout root = trainingDetailFragmentBinding.getRoot();
        return root;
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initViews() {
        TrainingDetailFragmentBinding trainingDetailFragmentBinding = this.binding;
        // A NavArgsLazy is built and read at once rather than kept in a field, so the arguments
        // are parsed again each time initViews runs.
        trainingDetailFragmentBinding.detailText.setText(((TrainingDetailFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(TrainingDetailFragmentArgs.class), new ArgumentsBundleProvider(this)).getValue()).getText());
    }

    /**
     * Supplies the argument bundle; when there is none it throws IllegalStateException naming the
     * fragment, so this screen fails in initViews if it is opened without arguments.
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
