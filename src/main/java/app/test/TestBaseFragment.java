/*
 * Hooks Hilt injection into a fragment's lifecycle: attaching wraps the host context in a
 * component-aware ContextWrapper and runs the generated injector once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see the fragment's
 * component. The view-model factory goes through Hilt's default factories. The component manager
 * is built lazily under componentLock and backs generatedComponent, which injectOnce casts to
 * TestFragmentInjector before passing this as a TestFragment.
 */
package app.test;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalteDor.trafficRegulations.test.parent.presentation.TestFragment;

import com.dalteDor.trafficRegulations.base.presentation.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

public abstract class TestBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;

    /**
     * volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injector runs and never reset in this class, so a re-attach, or both onAttach
     * overloads running, injects only once.
     */
    private boolean injected = false;

    private void attachContextWrapper() {
        // Built once from the first base context; later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity still matches.
        if(contextWrapper == null)
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }

    @Override
    public Context getContext(){
        // Returns null before attach and after detach, when there is no base context.
        if(super.getContext() == null)
            return null;
        attachContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater so views inflated for this fragment get a context tied to
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater , this));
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

    // Runs the generated injector only on the first attach.
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((TestFragmentInjector) generatedComponent()).injectTestFragment((TestFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails fast if the fragment is attached again to a different activity, because the kept
        // wrapper still points at the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        attachContextWrapper();
        injectOnce();
    }
}
