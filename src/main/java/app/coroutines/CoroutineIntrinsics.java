/*
 * Exposes the shared COROUTINE_SUSPENDED marker held by CoroutineState.
 */
package app.coroutines;

class CoroutineIntrinsics extends CoroutineBase {
    public static Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
