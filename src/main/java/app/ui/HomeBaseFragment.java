/*
 * Base fragment that wires Dagger Hilt injection into a HomeFragment. It lazily creates one
 * FragmentComponentManager per fragment, wraps the host context with it, and injects the fragment
 * through HomeFragmentInjector on first attach. Both onAttach overloads build the wrapper before
 * calling inject. getContext, the layout inflater and the default ViewModel factory all route
 * through the same manager.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalteDor.trafficRegulations.base.presentation.BaseFragment;

import com.dalteDor.trafficRegulations.home.presentation.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HomeBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManager {

  private ContextWrapper componentContext;
  /**
   * The volatile field together with componentLock forms double-checked locking, so only one
   * manager is created even if several threads first ask for it at once.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Both onAttach overloads call inject, and a fragment can be attached again; this flag keeps
   * injection to a single run.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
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

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // The wrapper is built from the base context once and then reused for the life of the
      // fragment instance.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach, or a reattach to the same activity, passes. Attaching to a different
    // activity fails, because the stored wrapper still points at the first one.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so injection is not retried even if the call
      // throws.
      injected = true;
      ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment is not attached, also when a wrapper was created at an
    // earlier attach; otherwise it returns the wrapper.
    if (super.getContext() == null) {
      return null;
    } else {
      ensureContextWrapper();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the framework's default factory to Hilt's fragment factory, so ViewModels requested
    // without an explicit factory go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater rather than the fragment context, so inflated views get a context tied to
    // this fragment's component. A new wrapper is made on each call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
