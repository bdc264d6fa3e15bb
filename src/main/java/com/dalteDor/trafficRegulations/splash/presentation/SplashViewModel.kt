/*
 * Prepares the app at launch: init loads the setting flag. When the flag is false, a hex SHA-256
 * of a random UUID is stored as the auth token before ready is signalled; when it is true, ready
 * is signalled at once. A failure in either step goes to the base error handler with a retry of
 * that step.
 */
package com.dalteDor.trafficRegulations.splash.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import com.bumptech.glide.util.Util
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.splash.domain.InsertAuthTokenUseCase
import app.splash.domain.LoadSettingUseCase

class SplashViewModel(
    private val loadSettingDataUseCase: LoadSettingUseCase,
    private val insertAuthTokenUseCase: InsertAuthTokenUseCase
) : BaseViewModel() {

    private val settingLoaded = MutableLiveData<Boolean>()
    fun getSettingLoaded(): LiveData<Boolean> = settingLoaded

    init {
        loadSetting()
    }

    /**
     * Catches failures from the IO coroutine and passes them to the base handler with a lambda
     * that reruns the whole token generation.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable) { getInstanceId() }
    }

    // Derives an instance id by hashing a random UUID
    private fun getInstanceId() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val salt = MessageDigest.getInstance("SHA-256")
            val uuid = UUID.randomUUID().toString()
            salt.update(uuid.toByteArray())
            // The token is stored before the ready flag is posted.
            setInitToken(Util.sha256BytesToHex(salt.digest()))
            // postValue is needed because this runs on Dispatchers.IO, where setting value
            // directly is not allowed.
            settingLoaded.postValue(true)
        }
    }

    private fun loadSetting() {
        viewModelScope.launch {
            loadSettingDataUseCase(Unit)
                .onSuccess { isSetting ->
                    if (!isSetting)
                        // False takes the token path first; true sets value directly on
                        // viewModelScope's main thread.
                        getInstanceId()
                    else
                        settingLoaded.value = true
                }
                .onFailure { throwable -> handleError(throwable) { loadSetting() } }
        }
    }

    private suspend fun setInitToken(token: String) {
        insertAuthTokenUseCase(token)
    }
}
