/*
 * Shows the end-of-test screen and routes the user onward from it. setupViewModel creates the view
 * model and passes it the question array from the navigation arguments, and onCreateView binds
 * that same instance into the layout, so viewModelLazy must be assigned before any view code reads
 * it. The third button opens the result screen directly when the view model reports a purchase.
 * Otherwise it shows a rewarded ad; on success the view model raises a navigation event, which
 * setupObservers turns into the same navigation.
 */
package com.dalteDor.trafficRegulations.test.end.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.core.util.ad.TapsellRewardUtil
import com.dalteDor.trafficRegulations.common.presentation.ErrorObserver
import databinding.TestEndFragmentBinding
import app.testend.TestEndBaseFragment
import app.testend.TestEndFragmentArgs
import app.testend.TestEndFragmentDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestEndFragment : TestEndBaseFragment<TestEndViewModel>(), View.OnClickListener {

    /**
     * Resolved on first use, so the fragment's arguments must already be set when it is read.
     */
    private val args: TestEndFragmentArgs by lazy { navArgs<TestEndFragmentArgs>().value }
    private lateinit var binding: TestEndFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TestEndFragmentBinding.inflate(inflater, container, false).apply {
            // Tying the bindings to the view lifecycle stops LiveData updates from reaching a
            // destroyed view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = (viewModelLazy.value as TestEndViewModel)
            clickListener = this@TestEndFragment
        }
        return binding.root
    }

    override fun setupObservers() {
        super.setupObservers()

        (viewModelLazy.value as TestEndViewModel).navigationEvent.observe(viewLifecycleOwner, ErrorObserver {
            if (it) findNavController().navigate(
                TestEndFragmentDirections.factory.actionNavTestEndToNavTestResult(args.results)
            )
        })
    }

    init {
        // The ad request waits until the lifecycle reaches CREATED, and rewardUtil must be
        // assigned by then or reading the lateinit field throws.
        lifecycleScope.launchWhenCreated {
            requestReward()
        }
    }

    private fun requestReward() {
        // Tapsell reward zone id
        rewardUtil.requestAd("YOUR_TAPSELL_ZONE_ID")
    }

    lateinit var rewardUtil: TapsellRewardUtil


    override fun setupViewModel() {
        viewModelLazy = viewModels<TestEndViewModel>()
        (viewModelLazy.value as TestEndViewModel).setResults(args.results)
    }


    override fun setupTitle() {
        // args.level indexes the level names, so 0 picks the first entry and the value must stay
        // below the array size.
        val levelName = resources.getStringArray(R.array.test_level_array)[args.level]
        findNavController().currentDestination?.label = getString(
            R.string.format_text_test_name,
            args.id,
            levelName
        )
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            binding.firstButton.id -> {
                findNavController().navigate(
                    TestEndFragmentDirections.factory.actionNavTestEndToNavTestQuestion(args.id, args.level)
                )
            }
            binding.secondButton.id -> {
                findNavController().navigateUp()
            }
            binding.thirdButton.id -> {

                // build type compared against the unlocked variant
                if ("release" == "unlock" || (viewModelLazy.value as TestEndViewModel).isPurchased.value == true)
                    findNavController().navigate(
                        TestEndFragmentDirections.factory.actionNavTestEndToNavTestResult(args.results)
                    )
                else {
                    // Only a true callback result leads on, and the view-model call is launched on
                    // the main dispatcher whichever thread delivers the callback.
                    rewardUtil.showAd {
                        if (it)
                            lifecycleScope.launch(Dispatchers.Main) {
                                (viewModelLazy.value as TestEndViewModel).navigateToResult()
                            }
                    }
                }
            }
        }
    }
}
