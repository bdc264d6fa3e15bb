/*
 * Connects a subclass fragment to Hilt through a lazily created FragmentComponentManager and a
 * context wrapped around its component. It injects the fragment once per instance and returns
 * Hilt's view model factory. In onAttach, super is called first so super.getContext is set, then
 * the wrapper is built, and then inject obtains the component through getComponentManager.
 */
package app.melmevio;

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

import com.dalteDor.trafficRegulations.training.category.presentation.TrainingCategoryFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TrainingCategoryBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements
        dagger.hilt.internal.GeneratedComponentManager {
    // Generated component holder.


    private boolean injected = false;

    /**
     * Volatile so that threads reading it outside the lock in getComponentManager see a fully
     * constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Never reset here, so it keeps tying the fragment to the activity of its first attach.
     */
    private ContextWrapper contextWrapper;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if this attach brings a different activity than the one the stored wrapper came
        // from.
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
        // The lock is taken only while the manager is missing; the inner null check stops two
        // racing threads from both creating one.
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
        // Invoked at most once per fragment, from getComponentManager.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used so the getContext override below is not re-entered.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach and after detach, matching plain fragment behaviour.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    protected void inject() {
        if (!injected) {
            // Flipped before injecting, so a reentrant call during injection does nothing.
            injected = true;

            ((TrainingCategoryFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
        // Wraps the default factory, which still serves any view model Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
