/*
 * Shows a list of tests and handles what happens when one is tapped: an unlocked test opens the
 * start dialog, and a locked one opens a purchase dialog. A locked test can be unlocked by buying
 * or by watching a reward ad. The tapped test is kept in selectedTest so that the ad callback and
 * the unlock-result observer can act on it after the dialog closes. The reward ad is requested and
 * the payment manager connected when the fragment is created. An "isPurchase" flag, from the
 * arguments or the back stack, starts purchaseTests.
 */
package com.dalteDor.trafficRegulations.test.parent.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import browser.CustomTabLauncher
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.core.util.ad.TapsellRewardUtil
import databinding.TestFragmentBinding
import com.dalteDor.trafficRegulations.common.presentation.ErrorObserver
import javax.inject.Inject
import logging.logEvent
import app.test.model.Test
import app.di.generated.PaymentManager
import app.payurl.PayUrlBuilder
import app.test.TestBaseFragment
import app.test.TestCategoryDirections
import app.test.TestItemAdapter
import kotlin.text.toBooleanStrictOrNull

class TestFragment : TestBaseFragment<TestViewModel>(), View.OnClickListener, TestItemAdapter.OnItemClickListener {

    @Inject
    lateinit var rewardUtil: TapsellRewardUtil

    @Inject
    lateinit var paymentManager: PaymentManager


    private var binding: TestFragmentBinding? = null
    /**
     * Set by onItemClick and read later by the reward-ad callback and the unlock observer. It is
     * cleared only after a true unlock result, so a failed unlock leaves it available for another
     * try.
     */
    private var selectedTest: Test? = null

    init {
        // Runs once the fragment reaches CREATED. The ad is requested here so it can finish
        // loading before the ad dialog asks for it.
        lifecycleScope.launchWhenCreated {
            requestRewardAd()
            paymentManager.connect(requireContext())
        }

        lifecycleScope.launchWhenStarted {
            arguments?.let {
                // toBooleanStrictOrNull accepts only the exact strings "true" or "false". "True",
                // any other text or a missing key gives null, and then no purchase starts.
                val isPurchase = it.getString("isPurchase")?.toBooleanStrictOrNull()
                if (isPurchase == true) viewModel.value.purchaseTests()
            }
        }
    }

    private fun requestRewardAd() {
        rewardUtil.requestAd("YOUR_TAPSELL_ZONE_ID")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout gets the view model and this fragment as both click listener and presenter.
        // The binding is kept in the field as well as returned.
        val view = TestFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TestFragment.viewModel.value
            clickListener = this@TestFragment
            this.presenter = this@TestFragment
            binding = this
        }.root

        return view
    }

    override fun onDestroyView() {
        // In-app billing is only used in the bazaar build
        if ("play" != "bazaar")
            paymentManager.disconnect()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // On a true result, the test tapped earlier is opened in the start dialog with its id and
        // level ordinal.
        viewModel.value.getUnlockResult().observe(viewLifecycleOwner, ErrorObserver {
            if (it) {
                selectedTest?.let { test ->
                    findNavController().navigate(
                        TestCategoryDirections.actions.actionToTestStartDialog(
                            test.id,
                            test.level.ordinal
                        )
                    )
                }
                selectedTest = null
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if ("play" == "bazaar") {
            // A dialog can write "isPurchase" into this entry's saved state. A true value there
            // starts the purchase flow.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("isPurchase")
                ?.observe(
                    viewLifecycleOwner
                ) { result ->
                    if (result) {
                        viewModel.value.purchaseTests()
                    }
                }
        }
    }

    override fun setupViewModel() {
        viewModel = viewModels<TestViewModel>()
    }

    override fun onItemClick(test: Test) {
        selectedTest = test
        if (test.isLock) {
            // The dialog gets the view model's token. selectedTest stays set, so a later unlock
            // can open this test.
            findNavController().navigate(TestCategoryDirections.actions.actionToPurchaseAppDialog(viewModel.value.getTokenValue()))
        } else {
            findNavController().navigate(TestCategoryDirections.actions.actionToTestStartDialog(test.id, test.level.ordinal))
        }
    }

    override fun setupNavigation() {
        // The nav_test_category entry is observed, not this fragment. Its ON_RESUME fires when a
        // dialog above it closes, which is when the dialog's "KEY_SHOW_ADS" flag can be read.
        val entry = findNavController().getBackStackEntry(R.id.nav_test_category)
        val observer =
            LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (entry.savedStateHandle.contains("KEY_SHOW_ADS") &&
                        entry.savedStateHandle.get<Boolean>("KEY_SHOW_ADS") == true
                    ) {
                        // The flag is removed before the ad shows, so a later resume does not show
                        // the ad again.
                        entry.savedStateHandle.remove<Boolean>("KEY_SHOW_ADS")
                        rewardUtil.showAd { success ->
                            if (success) {
                                selectedTest?.let { viewModel.value.unlockTestWithAds(it) }
                            }
                        }
                    }
                }
            }
        entry.lifecycle.addObserver(observer)
        // This observer follows the view's lifecycle. When the view is destroyed it detaches the
        // entry observer, so the entry does not keep calling into a fragment whose view is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                entry.lifecycle.removeObserver(observer)
            }
        })
    }


    override fun onClick(view: View?) {
        // One branch buys the "noads" product in-app. The other opens a payment URL built from
        // "adsOff" and the token in a custom tab tinted with the app's primary colour.
        if ("play" == "bazaar") {
            paymentManager.launchPurchase(
                requireActivity().activityResultRegistry,
                "noads"
            ) {
                it.purchaseCanceled { logEvent("purchaseCanceled") }
                it.purchaseSucceed { viewModel.value.purchaseTests() }
            }
        } else {
            CustomTabLauncher.launch(
                requireContext(),
                PayUrlBuilder.INSTANCE.buildUrl(
                    "adsOff",
                    viewModel.value.getTokenValue()
                ),
                ContextCompat.getColor(requireContext(), R.color.app_primary)
            )
        }
    }
}
