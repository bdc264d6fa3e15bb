/*
 * Wires a Dagger Hilt component into TestEndFragment. On attach, it wraps the host context once,
 * creates the component manager lazily and injects the fragment through TestEndEntryPoint only
 * once. getContext and the layout inflater both hand out contexts wrapped around this fragment, so
 * lookups reach its component. ViewModels come from Hilt's fragment factory layered over the
 * inherited one.
 */
package app.testend;

import com.dalteDor.trafficRegulations.base.presentation.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalteDor.trafficRegulations.test.end.presentation.TestEndFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TestEndBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM>
        implements GeneratedComponentManager {
    /**
     * Built on first need and kept across later attaches, which onAttach(Activity) checks against
     * the new activity.
     */
    private ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Never reset, so re-attaching the same instance does not inject twice.
     */
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach and after detach there is no base context to wrap, so null is returned as
        // the framework would.
        if (super.getContext() == null) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive a context wrapped around this fragment, so they can reach
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /**
     * Get the ComponentManager. Override {@link #createComponentManager()} if you need to provide a
     * custom ComponentManager.
     */
    public final FragmentComponentManager getComponentManager() {
        // The outer check skips the lock once the manager is set, and the inner check stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    /**
     * Inject this fragment once. This can be overridden if more control over injection is needed.
     */
    protected void inject() {
        if (!injected) {
            // Set before the call, so a reentrant inject returns at once; the component must
            // implement TestEndEntryPoint or the cast throws.
            injected = true;
            ((TestEndEntryPoint) this.generatedComponent()).inject(
                    UnsafeCasts.<TestEndFragment>unsafeCast(this)
            );
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, since it and the
        // injected fields still point at that activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        // Runs after super.onAttach so a base context exists to wrap.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
}
