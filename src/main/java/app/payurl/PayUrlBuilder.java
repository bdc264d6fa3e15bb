/*
 * Singleton that builds a payment URL from a required type and an optional token; a null token
 * leaves out the token parameter entirely.
 */
package app.payurl;

import kotlin.jvm.internal.Intrinsics;

public final class PayUrlBuilder {

    public static final PayUrlBuilder INSTANCE = new PayUrlBuilder();

    private PayUrlBuilder() {
    }

    public final String buildUrl(String type, String token) {
        Intrinsics.checkNotNullParameter(type, "type");

        return token == null
                ? Intrinsics.stringPlus("https://pay.example/pay?type=", type)
                : "https://pay.example/pay?type=" + type + "&token=" + token;
    }
}
