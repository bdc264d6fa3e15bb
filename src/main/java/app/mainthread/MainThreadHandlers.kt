package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** Creates handlers, asynchronous where the platform allows it. */
object MainThreadHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Main-thread dispatcher, or null if the handler could not be created
        val dispatcher: HandlerDispatcher? = runCatching {
            // Wrapped in runCatching so a reflection failure leaves the dispatcher null instead of
            // failing initialisation.
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }

    /**
     * Creates a handler for [looper], asynchronous if requested and possible on this platform.
     *
     * @param looper The looper
     * @param asynchronous Whether or not to request an asynchronous handler
     *
     * @return The created handler
     */
    @JvmStatic
    fun createHandler(looper: Looper, asynchronous: Boolean): Handler {
        // Asynchronous handlers exist only from API 16; below that, or when not asked, a plain
        // handler is returned.
        if (asynchronous && Build.VERSION.SDK_INT >= 16)
            return if (Build.VERSION.SDK_INT >= 28)
                // From API 28 the public factory is reached by reflection and any failure there
                // propagates.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            else
                try {
                    // On API 16–27 the hidden constructor taking an async flag is used; if absent,
                    // fall back to a plain handler.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }

        return Handler(looper)
    }
}
