/*
 * onCreate runs the view-model hooks and onViewCreated runs the view hooks, each set in a fixed
 * order. After the view hooks, the toolbar is passed on and errors are observed. The viewModel
 * property is a plain alias of viewModelLazy, so subclasses can assign either one.
 */
package com.dalteDor.trafficRegulations.base.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.network.ErrorType
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.common.presentation.ErrorObserver
import com.google.android.material.snackbar.Snackbar
import toolbar.ToolbarConfigurer

/**
 * Base of the screens: holds the view model lazily, calls the screens' setup hooks in a fixed
 * order, hands the screen's toolbar to the activity and shows the view model's errors with a
 * retry.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    /**
     * Reading this before it is assigned throws. Subclasses assign it in initViewModel, so it is
     * ready before any view hook runs.
     */
    lateinit var viewModelLazy: Lazy<VM>

    var viewModel: Lazy<VM>
        get() = viewModelLazy
        set(value) {
            viewModelLazy = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel runs first so that setupViewModel can read the view model the subclass has
        // just assigned.
        initViewModel()
        setupViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupView()
        setupViews()
        setupTitle()
        setupNavigation()
        observeViewModel()
        observeViewModelChange()
        setupObservers()
        onLoad()
        // The toolbar is looked up only after every hook has run. A layout without R.id.toolbar,
        // or an activity that is not a ToolbarConfigurer, skips this step.
        view.findViewById<Toolbar>(R.id.toolbar)?.let { (activity as? ToolbarConfigurer)?.configureToolbar(it) }
        // The isInitialized check lets a screen that never assigns a view model skip error
        // observation instead of throwing. Observing with viewLifecycleOwner removes the observer
        // when the view is destroyed.
        if (::viewModelLazy.isInitialized) {
            viewModelLazy.value.getErrorEvent().observe(viewLifecycleOwner, ErrorObserver { showError(view, it) })
        }
    }

    private fun showError(view: View, error: UiError) {
        // Only IO gets the network message; every other ErrorType, such as NOT_FOUND, shows the
        // server message. The snackbar stays until it is dismissed or its retry is tapped.
        val message = if (error.type == ErrorType.IO) R.string.message_error_network else R.string.message_error_server
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.label_retry) { error.retry() }
            .show()
    }

    open fun initViewModel() {}

    open fun setupViewModel() {}

    open fun initViews() {}

    open fun setupView() {}

    open fun setupViews() {}

    open fun setupTitle() {}

    open fun setupNavigation() {}

    open fun observeViewModel() {}

    open fun observeViewModelChange() {}

    open fun setupObservers() {}

    open fun onLoad() {}
}
