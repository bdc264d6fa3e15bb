/*
 * Pairs a PaymentLauncher with a callback that takes EventCallbacks and checks both parameters
 * with checkNotNullParameter when the object is built. equals, hashCode and toString all use the
 * launcher and the callback together.
 */
package payment;

import functions.Function1;

import intrinsics.Intrinsics;

import launcher.PaymentLauncher;

import app.connection.events.EventCallbacks;

import lang.Unit;

public final class PurchaseWeakHolder {
    private final PaymentLauncher paymentLauncher;
    private final Function1<EventCallbacks, Unit> callback;

    public PurchaseWeakHolder(PaymentLauncher paymentLauncher, Function1<? super EventCallbacks, Unit> callback) {
        Intrinsics.checkNotNullParameter(paymentLauncher, "paymentLauncher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.paymentLauncher = paymentLauncher;
        // The cast holds because a function that accepts a supertype of EventCallbacks also
        // accepts EventCallbacks.
        this.callback = (Function1<EventCallbacks, Unit>) callback;
    }

    public final Function1<EventCallbacks, Unit> getCallback() {
        return callback;
    }

    public final PaymentLauncher getPaymentLauncher() {
        return paymentLauncher;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseWeakHolder)) {
            return false;
        }
        PurchaseWeakHolder purchaseWeakHolder = (PurchaseWeakHolder) other;
        if (!Intrinsics.areEqual(paymentLauncher, purchaseWeakHolder.paymentLauncher)) {
            return false;
        }
        // Callback equality rests on the callback object's own equals, and it is only reached
        // after the launchers match.
        if (!Intrinsics.areEqual(callback, purchaseWeakHolder.callback)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        PaymentLauncher launcher = paymentLauncher;
        // The hash is launcherHash*31 + callbackHash. For example, hashes 2 and 5 give 2*31+5 =
        // 67.
        int hashCode = (launcher != null ? launcher.hashCode() : 0) * 31;
        Function1<EventCallbacks, Unit> function1 = callback;
        return hashCode + (function1 != null ? function1.hashCode() : 0);
    }

    public String toString() {
        return "PurchaseWeakHolder(paymentLauncher=" + paymentLauncher + ", callback=" + callback + ")";
    }
}
