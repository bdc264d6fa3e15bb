// Stand-in for the Tapsell ad SDK (not served here): the members the app calls. It shows no ad
// and grants no reward; only a test's own call to setTestAd makes an ad available.
package ir.tapsell.sdk

import android.app.Application
import android.content.Context

open class TapsellAdRequestOptions

open class TapsellShowOptions

abstract class TapsellAdRequestListener {
    open fun onAdAvailable(adId: String) {}
    open fun onError(message: String) {}
}

abstract class TapsellAdShowListener {
    open fun onOpened() {}
    open fun onClosed() {}
    open fun onError(message: String) {}
    open fun onRewarded(completed: Boolean) {}
}

object Tapsell {
    private var appKey: String? = null
    private var testAdRewarded: Boolean? = null

    @JvmStatic
    fun initialize(application: Application, appKey: String) {
        this.appKey = appKey
    }

    /** For tests only: an ad becomes available, and watching it grants [rewarded]. */
    @JvmStatic
    fun setTestAd(rewarded: Boolean?) {
        testAdRewarded = rewarded
    }

    @JvmStatic
    fun requestAd(context: Context, zoneId: String, options: TapsellAdRequestOptions, listener: TapsellAdRequestListener) {
        if (appKey == null) return listener.onError("Tapsell is not initialized")
        if (testAdRewarded == null) listener.onError("No ad available") else listener.onAdAvailable("test-ad-$zoneId")
    }

    @JvmStatic
    fun showAd(context: Context, zoneId: String, adId: String, options: TapsellShowOptions, listener: TapsellAdShowListener) {
        val rewarded = testAdRewarded ?: return listener.onError("No ad available")
        listener.onOpened()
        listener.onRewarded(rewarded)
        listener.onClosed()
    }
}
