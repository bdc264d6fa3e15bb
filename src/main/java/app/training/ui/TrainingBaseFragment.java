/*
 * Gives a fragment Hilt injection: it lazily builds one FragmentComponentManager, wraps the host
 * context and layout inflater so lookups go through that component, and injects the fragment on
 * its first attach. View models come from Hilt's default factory. Injection casts the fragment to
 * TrainingFragment and the component to TrainingFragmentInjector, so a subclass that is not a
 * TrainingFragment fails when it attaches.
 */
package app.training.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalteDor.trafficRegulations.training.parent.presentation.TrainingFragment;

import com.dalteDor.trafficRegulations.base.presentation.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

public abstract class TrainingBaseFragment<VM extends BaseViewModel>
        extends BaseFragment<VM>
        implements GeneratedComponentManager {

    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside it stops two threads from each creating a manager.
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

    /**
     * Runs at most once per fragment, through getComponentManager; a subclass may override it to
     * supply a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Built once and reused, so every caller of getContext() sees the same wrapped context.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects a fragment attached again to a different activity than the one its cached
        // wrapper was built for, because the wrapper and the injected objects belong to that first
        // activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for a single attach; the injected flag in injectOnce
        // stops the second one from injecting again.
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Return null while there is no super context, before attach and after detach.
        if (super.getContext() == null) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models that need Hilt-injected constructor arguments
        // can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so any later call skips injection even if this one
            // throws.
            injected = true;
            TrainingFragmentInjector injector = (TrainingFragmentInjector) generatedComponent();
            TrainingFragment mainFragment = (TrainingFragment) UnsafeCasts.unsafeCast(this);
            injector.injectTrainingFragment(mainFragment);

        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


}
