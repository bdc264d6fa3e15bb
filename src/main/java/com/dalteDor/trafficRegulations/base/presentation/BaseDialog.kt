package com.dalteDor.trafficRegulations.base.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/** Base of the dialogs: calls their setup hooks once the view exists. */
abstract class BaseDialog<VM : BaseViewModel> : DialogFragment() {
    /**
     * The hooks run in this order each time the view is created, so a recreated view gets them
     * again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupViews()
        onLoad()
    }

    open fun initViews() {}

    open fun setupViews() {}

    open fun onLoad() {}
}
