package com.dalteDor.trafficRegulations.common.presentation

import androidx.lifecycle.Observer

/** A value that is handed out once, so a re-attached observer does not see it again. */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    /**
     * Only the first call, from any observer, gets the content, and every later call returns null.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}

/** Observes [Event]s and passes on each content that was not handled yet. */
class ErrorObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
