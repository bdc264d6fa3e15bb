/*
 * Shows the splash layout and watches the view model's ready flag. Once the flag turns true, it
 * waits one second and navigates to the home destination. The version label is filled in during
 * view setup.
 */
package com.dalteDor.trafficRegulations.splash.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.splash.di.SplashBaseFragment
import com.dalteDor.azmoonRahnamayi.R
import databinding.FragmentSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : SplashBaseFragment<SplashViewModel>() {

    private lateinit var binding: FragmentSplashBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewModel() {
        viewModel = viewModels<SplashViewModel>()
    }

    override fun observeViewModelChange() {
        // This reads viewModel.value, so initViewModel must have assigned the lazy view model by
        // now; the cast narrows it so getSettingLoaded can be reached.
        super.observeViewModelChange()
        (viewModel.value as SplashViewModel).getSettingLoaded().observe(viewLifecycleOwner) { result ->
            if (result) {
                lifecycleScope.launch {
                    // The delay is 1000 ms, which keeps the splash visible for one second before
                    // the home screen opens.
                    delay(1000)
                    findNavController().navigate(R.id.nav_home)
                }
            }
        }
    }

    override fun setupView() {
        binding.versionText.text = "3.0.5-p"
    }
}
