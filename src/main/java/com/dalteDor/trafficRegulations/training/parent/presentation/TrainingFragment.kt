/*
 * Binds TrainingViewModel into the layout and registers this screen as the item handler. The view
 * model is assigned in initViewModel during onCreate. onLoad, which BaseFragment runs after the
 * other view hooks, starts the load. A lesson tap navigates to the detail destination with that
 * lesson's name and text.
 */
package com.dalteDor.trafficRegulations.training.parent.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.training.ui.TrainingBaseFragment
import app.training.ui.TrainingAdapter
import app.training.ui.TrainingNavigation
import databinding.TrainingFragmentBinding

/** The lessons of the training category in the arguments; a tap opens the lesson's text. */
class TrainingFragment : TrainingBaseFragment<TrainingViewModel>(), TrainingAdapter.ItemClickListener {

    override fun initViewModel() {
        viewModel = viewModels<TrainingViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrainingFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.value)
        binding.setHandler(this)
        return binding.root
    }

    override fun onLoad() {
        // requireArguments throws when no arguments were set, and requireNotNull throws when
        // "category" is missing. The load runs again each time the view is recreated.
        viewModel.value.loadTrainings(requireNotNull(requireArguments().getString("category")))
    }

    override fun onItemClicked(name: String, description: String) {
        findNavController().navigate(TrainingNavigation.Companion.toTrainingDetail(name, description))
    }
}
