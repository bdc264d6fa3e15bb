/*
 * Wraps the in-app payment library: connect builds a Payment client with a security-check
 * configuration and opens a connection with the shared callbacks, disconnect closes that
 * connection, and launchPurchase starts a product purchase through the client. Both fields stay
 * null until connect runs, so connect must come first; before it, disconnect and launchPurchase do
 * nothing.
 */
package app.di.generated;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import ir.cafebazaar.poolakey.Connection;
import ir.cafebazaar.poolakey.Payment;
import ir.cafebazaar.poolakey.PaymentConfiguration;
import ir.cafebazaar.poolakey.PurchaseCallback;
import ir.cafebazaar.poolakey.PurchaseRequest;
import ir.cafebazaar.poolakey.SecurityCheck;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentManager {
    private Payment billingClient;
    private Connection connection;

    public final void connect(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        SecurityCheck.Enable bazaarKey = new SecurityCheck.Enable(
                "YOUR_BAZAAR_RSA_PUBLIC_KEY"
        );

        PaymentConfiguration connectConfig = new PaymentConfiguration(bazaarKey);

        billingClient = new Payment(context, connectConfig);
        // The connection is kept so disconnect can close it later.
        connection = billingClient.connect(ConnectConfigurator.instance);
    }

    public final void disconnect() {
        Connection connection = this.connection;
        if (connection != null) connection.disconnect();
    }

    public final void launchPurchase(ActivityResultRegistry registry, String productId, Function1<? super PurchaseCallback, Unit> callback) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Every purchase carries the same fixed payload text.
        PurchaseRequest params = new PurchaseRequest(productId, "PAYLOAD");

        Payment client = billingClient;
        // With no client yet the request is dropped silently and the callback never runs.
        if (client != null) {
            client.purchaseProduct(registry, params, callback);
        }
    }
}
