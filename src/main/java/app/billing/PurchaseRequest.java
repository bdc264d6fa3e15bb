/*
 * Holds the three inputs of one billing request: a purchase type, a function that builds a query
 * Bundle from two strings, and a callback that receives ListCallbacks. Every field is final and
 * set once in the constructor, and the getters return them as given.
 */
package app.billing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.connection.events.ListCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PurchaseRequest {
    private final String purchaseType;

    @NonNull
    public final String getPurchaseType() {
        return this.purchaseType;
    }

    private final Function2<String, String, Bundle> queryBundle;

    @NonNull
    public final Function2<String, String, Bundle> getQueryBundle() {
        return this.queryBundle;
    }

    private final Function1<ListCallbacks, Unit> callback;

    @NonNull
    public final Function1<ListCallbacks, Unit> getCallback() {
        return this.callback;
    }

    public PurchaseRequest(@NonNull String purchaseType,
                           @NonNull Function2<? super String, ? super String, Bundle> queryBundle,
                           @NonNull Function1<? super ListCallbacks, Unit> callback) {
        super();
        this.purchaseType = purchaseType;
        // The unchecked casts narrow the wildcard parameter types to exact ones; this holds
        // because a function that accepts any supertype of String or ListCallbacks also accepts
        // those types.
        this.queryBundle = (Function2<String, String, Bundle>) queryBundle;
        this.callback = (Function1<ListCallbacks, Unit>) callback;
    }
}
