package app.testdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalteDor.trafficRegulations.test.question.presentation.TestQuestionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dalteDor.trafficRegulations.base.presentation.BaseFragment;
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

/**
 * Base class for Fragments using Hilt: wraps the fragment's context for the Hilt component and
 * injects the {@link TestQuestionFragment} once it is attached.
 *
 * @param <VM> view model type of the fragment.
 */
public abstract class TestQuestionBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManager {

    /**
     * Created lazily from the host context, and kept across later attaches.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentLock;
    /**
     * Read and written without a lock, since attach callbacks run on the main thread. It is never
     * reset.
     */
    private boolean injected;

    /**
     * Fragments are re-created through a no-argument constructor, so subclasses must keep one that
     * reaches this.
     */
    public TestQuestionBaseFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Only builds the wrapper; the actual injection happens in inject(), so calling this
     * repeatedly is cheap.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach and after detach there is no host context, so null is returned
        // rather than a wrapper around null or around the old activity.
        if (super.getContext() == null) {
            return null;
        }
        // super.getContext() is not null here, so the wrapper never wraps null.
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory is returned with the default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The super inflater is wrapped anew on every call and is not cached.
        LayoutInflater superLI = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is re-wrapped so views inflated by this fragment see the Hilt component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLI, this));
    }

    /** Returns the componentManager. */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager. */
    protected FragmentComponentManager createComponentManager() {
        // getComponentManager calls this at most once per fragment. An override supplies the
        // manager to use.
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment through the generated component, only once.
     */
    protected void inject() {
        // The flag is set before injecting, so a second attach, such as one reaching both onAttach
        // overloads, does not inject twice.
        if (!injected) {
            // If the injection below throws, the flag stays set and no later attach retries it.
            injected = true;
            TestQuestionFragmentInjector injector = (TestQuestionFragmentInjector) generatedComponent();
            // This cast fails unless the runtime class is a TestQuestionFragment.
            injector.inject((TestQuestionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through the one manager, so callers share its component.
        return getComponentManager().generatedComponent();
    }

    /** Called when the Fragment is attached to its host. */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A component context from an earlier attach must belong to the same activity.
        Context wrapper = componentContext;
        // A retained fragment reattached to another activity would keep a wrapper for the old one,
        // so that case is rejected here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper was read above before this call, so on the first attach it is null and the
        // check passes.
        initContext();
        // Injection comes after super.onAttach, so the fragment already has its host when the
        // component is first built.
        inject();
    }

    /** Called when the Fragment is attached to its host. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no same-activity check, and only the other overload makes one.
        initContext();
        inject();
    }
}
