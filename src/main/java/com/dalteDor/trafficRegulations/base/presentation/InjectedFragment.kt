/*
 * The component context wrapper is created on first need and kept. Injection runs in onAttach only
 * once per instance, guarded by a flag. Both the view-model factory and the layout inflater are
 * routed through Hilt, and each subclass supplies inject to pass itself to the component's
 * injector.
 */
package com.dalteDor.trafficRegulations.base.presentation

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's part of a screen: its context is wrapped for the fragment component, it is injected once
 * when attached, and its view models come from Hilt's factory.
 */
abstract class InjectedFragment<VM : BaseViewModel> : BaseFragment<VM>(), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        // Before attach there is no host context, so null is returned instead of a wrapper.
        if (super.getContext() == null) return null
        wrapContext()
        return componentContext
    }

    private fun wrapContext() {
        // The wrapper is created only on the first call; later calls, including those after
        // another attach, reuse it.
        if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        wrapContext()
        // The flag keeps injection to once per instance, even if the fragment is attached again.
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Layouts are inflated with a context wrapped for this fragment's component rather than with
     * the host's inflater context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this))

    /** Hands this screen to its injector in [component]. */
    protected abstract fun inject(component: Any)
}
