package com.dalteDor.trafficRegulations.core.util.ad

import android.app.Activity
import ir.tapsell.sdk.Tapsell
import ir.tapsell.sdk.TapsellAdRequestListener
import ir.tapsell.sdk.TapsellAdRequestOptions
import ir.tapsell.sdk.TapsellAdShowListener
import ir.tapsell.sdk.TapsellShowOptions
import logging.Logger

/** Rewarded ads: one is requested ahead, and showing it reports whether it granted its reward. */
class TapsellRewardUtil(private val activity: Activity) {
    private var zoneId = ""
    private var adId: String? = null

    fun requestAd(zoneId: String) {
        this.zoneId = zoneId
        Tapsell.requestAd(activity, zoneId, TapsellAdRequestOptions(), object : TapsellAdRequestListener() {
            override fun onAdAvailable(adId: String) {
                // Only the latest available ad id is kept, and an earlier one is overwritten.
                this@TapsellRewardUtil.adId = adId
            }

            override fun onError(message: String) = Logger.log("Rewarded ad not available: $message")
        })
    }

    /** Shows the requested ad; [onResult] gets true only when the ad granted its reward. */
    fun showAd(onResult: (Boolean) -> Unit) {
        // With no ad ready, onResult gets false at once and nothing is shown.
        val id = adId ?: return onResult(false)
        // Cleared before showing, so each ad is shown at most once and the next one needs another
        // requestAd.
        adId = null
        Tapsell.showAd(activity, zoneId, id, TapsellShowOptions(), object : TapsellAdShowListener() {
            override fun onRewarded(completed: Boolean) = onResult(completed)

            override fun onError(message: String) = onResult(false)
        })
    }
}
