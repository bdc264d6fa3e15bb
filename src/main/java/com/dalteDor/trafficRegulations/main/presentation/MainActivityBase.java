/*
 * Adds Hilt injection to MainActivity. The constructor registers a context-available listener.
 * When that listener fires, inject() gets the generated component from a lazily created
 * ActivityComponentManager, casts it to MainActivityInjector and passes it the activity. The
 * manager is created at most once under a lock, and the injected flag stops a second injection.
 */
package com.dalteDor.trafficRegulations.main.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManager
{
    /**
     * Volatile so that a thread taking the unlocked fast path in componentManager() sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. Registering the listener
     * here means injection runs once the activity's context becomes available.
     */
    MainActivityBase()
    {
        registerInjectCallback();
    }

    private void registerInjectCallback()
    {
        addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    /**
     * Double-checked locking. The first null test skips the lock after creation, and the second,
     * inside the lock, stops two threads from each building a manager.
     */
    public final ActivityComponentManager componentManager()
    {
        if (componentManager == null)
        {
            synchronized (lock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ActivityComponentManager. Override to return something different.
     */
    protected ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    protected void inject()
    {
        // Once the flag is set, later context callbacks or direct calls do nothing.
        if (!injected)
        {
            injected = true;
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // The first call builds the component manager, so inject() also triggers that creation.
        return componentManager().generatedComponent();
    }
}
