/*
 * Base class for SplashFragment that wires it into Hilt. It lazily builds one
 * FragmentComponentManager and wraps the fragment's context and layout inflater with it. The first
 * run of either onAttach overload injects the fragment through SplashFragmentInjector, which in
 * the normal fragment lifecycle comes before onCreate. The context wrapper is made once and reused
 * for the life of the instance.
 */
package app.splash.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalteDor.trafficRegulations.splash.presentation.SplashFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dalteDor.trafficRegulations.base.presentation.BaseFragment;

import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

abstract public class SplashBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManager {
    /**
     * Lock for the double-checked creation in getComponentManager; volatile on componentManager
     * makes the published instance visible to other threads.
     */
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Guards injectIfNeeded, so that both onAttach overloads firing during one attach inject only
     * once.
     */
    private boolean injected = false;

    @Nullable
    @Override
    public Context getContext() {
        // Returns null while the fragment is detached, also after a wrapper was made. While
        // attached the cached wrapper is kept.
        if (super.getContext() == null) {
            return null;
        }
        attachContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters from this fragment get a context wrapped with the component manager, so views
        // inflated through them receive the wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    private void attachContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager getComponentManager() {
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

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject runs, so a re-entrant call during injection cannot
            // inject a second time.
            injected = true;
            ((SplashFragmentInjector) this.generatedComponent()).inject((SplashFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Attaching a second time to a different Activity fails this check, because the cached
        // wrapper still refers to the first Activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: the wrapper first, then injection.
        attachContextWrapper();
        injectIfNeeded();
    }
}
