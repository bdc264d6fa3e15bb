package app.di.generated;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import hc.l_2;

import ic.j_2;

import wb.v_2;

public final class PaymentManager {
    private pa.e_2 billingClient;
    private pa.b_2 connection;

    public final void connect(Context context) {
        j_2.e(context, "context");

        xa.b_2.a_2 bazaarKey = new xa.b_2.a_2(
                "YOUR_BAZAAR_RSA_PUBLIC_KEY"
        );

        xa.a_2 connectConfig = new xa.a_2(bazaarKey, false, 2, null);

        billingClient = new pa.e_2(context, connectConfig);
        // Kept so disconnect() can close it.
        connection = billingClient.a(ConnectConfigurator.instance);
    }

    public final void disconnect() {
        // Before connect() this is null and the call does nothing; the field is not cleared
        // afterwards.
        pa.b_2 connection = this.connection;
        if (connection != null) connection.a();
    }

    public final void launchPurchase(ActivityResultRegistry registry, String productId, l_2<? super wa.f_2, v_2> callback) {
        j_2.e(registry, "registry");
        j_2.e(productId, "productId");
        j_2.e(callback, "callback");

        // Every purchase sends the same fixed payload string.
        cb.a_2 params = new cb.a_2(productId, "PAYLOAD", null, 4, null);

        pa.e_2 client = billingClient;
        // Before connect() the purchase is dropped and the callback is never called.
        if (client != null) {
            client.b(registry, params, callback);
        }
    }
}
