// Stand-in for Cafe Bazaar's billing library Poolakey (not served here): the members the app
// calls. The connection succeeds locally; every purchase answers unpaid (canceled), unless a
// test's own call to setTestPurchase makes the next purchases succeed.
package ir.cafebazaar.poolakey

import android.content.Context
import androidx.activity.result.ActivityResultRegistry

sealed class SecurityCheck {
    class Enable(val rsaPublicKey: String) : SecurityCheck()
}

class PaymentConfiguration @JvmOverloads constructor(
    val localSecurityCheck: SecurityCheck,
    val shouldSupportSubscription: Boolean = true,
)

class PurchaseRequest @JvmOverloads constructor(
    val productId: String,
    val payload: String,
    val dynamicPriceToken: String? = null,
)

class PurchaseInfo(val productId: String, val purchaseToken: String, val payload: String)

class ConnectionCallback {
    internal var onSucceed: () -> Unit = {}
    internal var onFailed: (Throwable) -> Unit = {}
    internal var onDisconnected: () -> Unit = {}

    fun connectionSucceed(block: () -> Unit) { onSucceed = block }
    fun connectionFailed(block: (Throwable) -> Unit) { onFailed = block }
    fun disconnected(block: () -> Unit) { onDisconnected = block }
}

class PurchaseCallback {
    internal var onFlowBegan: () -> Unit = {}
    internal var onFailedToBegin: (Throwable) -> Unit = {}
    internal var onSucceed: (PurchaseInfo) -> Unit = {}
    internal var onCanceled: () -> Unit = {}
    internal var onFailed: (Throwable) -> Unit = {}

    fun purchaseFlowBegan(block: () -> Unit) { onFlowBegan = block }
    fun failedToBeginFlow(block: (Throwable) -> Unit) { onFailedToBegin = block }
    fun purchaseSucceed(block: (PurchaseInfo) -> Unit) { onSucceed = block }
    fun purchaseCanceled(block: () -> Unit) { onCanceled = block }
    fun purchaseFailed(block: (Throwable) -> Unit) { onFailed = block }
}

class Connection internal constructor(private val callback: ConnectionCallback) {
    private var connected = true

    fun disconnect() {
        if (connected) {
            connected = false
            callback.onDisconnected()
        }
    }
}

class Payment(private val context: Context, private val config: PaymentConfiguration) {

    fun connect(callback: ConnectionCallback.() -> Unit): Connection {
        val connectionCallback = ConnectionCallback().apply(callback)
        connectionCallback.onSucceed()
        return Connection(connectionCallback)
    }

    fun purchaseProduct(registry: ActivityResultRegistry, request: PurchaseRequest, callback: PurchaseCallback.() -> Unit) {
        val purchaseCallback = PurchaseCallback().apply(callback)
        purchaseCallback.onFlowBegan()
        val token = testPurchaseToken
        if (token == null) {
            purchaseCallback.onCanceled()
        } else {
            purchaseCallback.onSucceed(PurchaseInfo(request.productId, token, request.payload))
        }
    }

    companion object {
        private var testPurchaseToken: String? = null

        /** For tests only: purchases succeed with [purchaseToken]; null makes them unpaid again. */
        @JvmStatic
        fun setTestPurchase(purchaseToken: String?) {
            testPurchaseToken = purchaseToken
        }
    }
}
