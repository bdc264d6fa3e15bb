/*
 * Static entry points that forward to CoroutineBase. They create coroutines without an
 * interceptor, with or without a receiver, wrap a continuation with its interceptor, and expose
 * the suspended marker.
 */
package app.coroutines;

import app.continuations.Continuation;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;

public final class CoroutineBuildersKt extends CoroutineIntrinsics {
    public static <T> Continuation<Unit> createCoroutine(Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> continuation) {
        return CoroutineBase.createCoroutineUnintercepted(function1, continuation);
    }

    public static <R, T> Continuation<Unit> createCoroutineWithReceiver(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R receiver, Continuation<? super T> continuation) {
        return CoroutineBase.createCoroutineUninterceptedWithReceiver(function2, receiver, continuation);
    }

    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return CoroutineBase.interceptContinuation(continuation);
    }

    /**
     * This static method hides the inherited one of the same name and returns the same value.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineIntrinsics.getCoroutineSuspended();
    }
}
