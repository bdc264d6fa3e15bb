/*
 * A dialog with two choices for the previous screen: buy the ad-free option or show ads. On the
 * bazaar store flavor, the purchase runs through PaymentManager's in-app flow. Other flavors open
 * a payment page in a custom tab, built from the navigation token. Results go back to the previous
 * back-stack entry's SavedStateHandle, under "isPurchase" or "KEY_SHOW_ADS". The payment
 * connection is opened when the dialog is created.
 */
package com.dalteDor.trafficRegulations.test.question.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import logging.logEvent
import com.dalteDor.trafficRegulations.base.presentation.BaseDialog
import app.di.generated.PaymentManager
import browser.CustomTabLauncher
import com.dalteDor.azmoonRahnamayi.BuildConfig
import com.dalteDor.azmoonRahnamayi.R
import databinding.PurchaseAppDialogBinding
import app.testdialog.PurchaseAppDialogArgs
import app.payurl.PayUrlBuilder
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel

class PurchaseAppDialog : BaseDialog<BaseViewModel>(), View.OnClickListener {

    private lateinit var binding: PurchaseAppDialogBinding
    private val purchaseHelper = PaymentManager()

    private val args: PurchaseAppDialogArgs by navArgs()

    /**
     * This runs at construction, but launchWhenCreated waits until the fragment reaches CREATED.
     * The fragment is attached by then, so requireContext() has a context.
     */
    init {
        lifecycleScope.launchWhenCreated {
            purchaseHelper.connect(requireContext())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PurchaseAppDialogBinding.inflate(inflater, container, false)
        binding.apply {
            // Routes the layout's button clicks to onClick below.
            clickListener = this@PurchaseAppDialog
        }
        return binding.root
    }

    override fun initViews() {}

    override fun onClick(view: View?) {
        when (view?.id) {
            // The store is fixed at build time by the product flavor.
            binding.btnPurchase.id -> when (BuildConfig.FLAVOR_store) {
                "bazaar" -> {
                    purchaseHelper.launchPurchase(requireActivity().activityResultRegistry, "noads") {
                        it.purchaseCanceled {
                            logEvent("purchaseCanceled")
                            dismiss()
                        }
                        it.purchaseSucceed {
                            // The result is handed to the screen that opened this dialog. If there
                            // is no previous back-stack entry, nothing is stored.
                            findNavController().previousBackStackEntry?.savedStateHandle?.set("isPurchase", true)
                            dismiss()
                        }
                    }
                    // The purchase callbacks dismiss the dialog themselves
                    return
                }

                else -> CustomTabLauncher.launch(
                    requireContext(),
                    PayUrlBuilder.INSTANCE.buildUrl("adsOff", args.token),
                    ContextCompat.getColor(requireContext(), R.color.app_primary)
                )
            }

            binding.btnShowAds.id -> findNavController().previousBackStackEntry?.savedStateHandle?.set("KEY_SHOW_ADS", true)
            else -> return
        }
        // Reached only after the custom tab launch or the show-ads choice. Clicks on unknown views
        // return without dismissing.
        dismiss()
    }

    companion object
}
