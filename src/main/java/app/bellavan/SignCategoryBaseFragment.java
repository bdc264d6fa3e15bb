/*
 * Connects a subclass fragment to Hilt. It lazily builds one FragmentComponentManager, exposes a
 * context wrapped around that component and injects the fragment once when it is attached. It also
 * hands out Hilt's view model factory. Order matters in onAttach: super runs first so that
 * super.getContext is no longer null, then ensureContextWrapper builds the wrapper, and then
 * inject reaches the component through getComponentManager.
 */
package app.bellavan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalteDor.trafficRegulations.base.presentation.BaseFragment;
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

import com.dalteDor.trafficRegulations.sign.category.presentation.SignCategoryFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SignCategoryBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements
        dagger.hilt.internal.GeneratedComponentManager {
    // Generated component holder.


    private boolean injected = false;

    /**
     * Volatile so the double-checked lock in getComponentManager publishes a fully built manager
     * to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Created once and never cleared here, so it also records which activity the fragment was
     * first attached to.
     */
    private ContextWrapper contextWrapper;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity than the one its stored
        // wrapper was built from.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        ensureContextWrapper();

        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked: the lock is taken only while the manager is still null, and the inner
        // check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * Creates a new component manager {@link dagger.hilt.android.internal.managers.FragmentComponentManager}.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Called at most once per fragment, from getComponentManager.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext so this does not recurse into the getContext override below.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach and after detach this returns null like a plain fragment would.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector runs, so a reentrant call during injection does not inject a
            // second time.
            injected = true;


            ((SignCategoryFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater userInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrap the inflater's context so inflated views can reach this fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(userInflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which remains the fallback for view models Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
