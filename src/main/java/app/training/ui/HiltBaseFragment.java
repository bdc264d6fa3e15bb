package app.training.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;

import com.dalteDor.trafficRegulations.training.parent.presentation.TrainingFragment;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import la.a_2;

import na.b_2;
import na.c_2;
import na.d_2;

import viewmodel.BaseViewModel;

public abstract class HiltBaseFragment<VM extends BaseViewModel>
        extends BaseFragment<VM>
        implements b_2 {

    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Lazily creates one manager per fragment; the second null check under the lock stops two
     * threads both creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object g() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Built once and reused, so every caller of C() sees the same wrapped context.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.C(), this);
        }
    }

    @Override
    public void x0(Activity activity) {
        super.x0(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one, so this fails fast instead.
        c_2.c(
                wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    /**
     * Both attach overloads inject, and injectOnce keeps that to a single injection.
     */
    @Override
    public void y0(Context context) {
        super.y0(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public Context C() {
        // Return null if neither the super context nor the wrapper exists.
        if (super.C() == null && contextWrapper == null) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public j0_2.b_2 D() {
        // Wraps the default factory so view models obtained here can receive injected
        // dependencies.
        return a_2.a(this, super.D());
    }

    /**
     * Not thread-safe; relies on attach callbacks running on the main thread.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // The generated component must implement TrainingFragmentInjector, or this cast
            // throws.
            TrainingFragmentInjector injector = (TrainingFragmentInjector) g();
            // Only works when this fragment is a TrainingFragment; other subclasses fail the cast.
            TrainingFragment mainFragment = (TrainingFragment) d_2.a(this);
            injector.injectTrainingFragment(mainFragment);

        }
    }

    @Override
    public LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.K0(savedInstanceState);
        // Inflated views get a context that can resolve injected dependencies.
        ContextWrapper contextWrapper =
                FragmentComponentManager.createContextWrapper(
                        layoutInflater, this);
        return layoutInflater.from(contextWrapper);
    }


}
