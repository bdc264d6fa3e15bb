package com.dalteDor.trafficRegulations.base.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ErrorType
import com.dalteDor.trafficRegulations.common.presentation.Event
import java.io.IOException
import retrofit2.HttpException

/** A failed load, sorted by kind, with the action that tries it again. */
class UiError(val type: ErrorType, val retry: () -> Unit)

/**
 * Base of the screens' view models: a failure goes through [handleError], which publishes it once
 * to the screen together with its retry.
 */
open class BaseViewModel : ViewModel() {
    private val errorEvent = MutableLiveData<Event<UiError>>()

    fun getErrorEvent(): LiveData<Event<UiError>> = errorEvent

    fun handleError(throwable: Throwable, retry: () -> Unit) {
        // postValue can be called from any thread, and when several values are posted before the
        // main thread runs, only the last is kept.
        errorEvent.postValue(Event(UiError(errorType(throwable), retry)))
    }

    /**
     * Needed because this extension has the same JVM signature as handleError(Throwable, retry).
     */
    @JvmName("handleErrorOf")
    fun Throwable.handleError(retry: () -> Unit) = handleError(this, retry)

    /**
     * Checked in order, so an HttpException with any other code, such as 403 or 500, maps to
     * SERVER.
     */
    private fun errorType(throwable: Throwable) = when {
        throwable is IOException -> ErrorType.IO
        throwable !is HttpException -> ErrorType.UNKNOWN
        throwable.code() == 400 -> ErrorType.BAD_REQUEST
        throwable.code() == 401 -> ErrorType.UN_AUTHORIZED
        throwable.code() == 404 -> ErrorType.NOT_FOUND
        else -> ErrorType.SERVER
    }
}
