package app.test;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;

import com.dalteDor.trafficRegulations.test.parent.presentation.TestFragment;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.f_2;
import la.a_2;
import na.b_2;
import na.c_2;
import na.d_2;
import viewmodel.BaseViewModel;

/**
 * Base fragment that keeps a wrapped context and creates its component manager lazily, with
 * one-time injection.
 */
public abstract class HiltBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements b_2 {

    private ContextWrapper contextWrapper;

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void attachContextWrapper() {
        // The wrapper is created once and kept, so later calls to C return the same context.
        if(contextWrapper == null)
            contextWrapper = f_2.b(super.C(), this);
    }

    @Override
    public Context C(){
        // Returns null only before attach, when neither the base context nor the wrapper exists.
        if(super.C() == null && contextWrapper == null)
            return null;
        attachContextWrapper();
        return contextWrapper;
    }

    @Override
    public j0_2.b_2 D(){
        return a_2.a(this , super.D());
    }

    @Override
    public LayoutInflater K0(Bundle savedInstanceState){
        LayoutInflater inflater = super.K0(savedInstanceState);
        // Rebuilds the inflater on a wrapped context so inflated views see the fragment's
        // component.
        return LayoutInflater.from(f_2.c(inflater , this));
    }

    /**
     * Double-checked locking; componentManager is volatile so the published instance is seen fully
     * built.
     */
    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    // Runs the generated injector only on the first attach.
    protected void injectOnce() {
        // The flag is set before injecting, so a second attach never injects twice even if the
        // first injection throws.
        if (!injected) {
            injected = true;
            ((TestFragmentInjector) g()).injectTestFragment((TestFragment) d_2.a(this));
        }
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    @Override
    public void x0(Activity activity){
        super.x0(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment re-attached to a different activity would keep a stale wrapper, so
        // that case is rejected.
        c_2.c(wrapper == null || f_2.d(wrapper) == activity,
                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        injectOnce();
    }

    @Override
    public void y0(Context context){
        super.y0(context);
        attachContextWrapper();
        injectOnce();
    }
}
