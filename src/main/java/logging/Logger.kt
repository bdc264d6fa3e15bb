package logging

import android.util.Log

/** The app's log: messages go to logcat under one tag. */
object Logger {
    @JvmStatic
    fun log(message: String?) {
        // A null message is logged as an empty string.
        Log.d("TrafficRegulations", message.orEmpty())
    }
}

/** Records a named user event in the log. */
fun logEvent(name: String) = Logger.log("event: $name")
