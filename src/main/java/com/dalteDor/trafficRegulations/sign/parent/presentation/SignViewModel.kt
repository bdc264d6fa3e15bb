/*
 * Loads the sign items for one category through the use case and publishes them; a failure goes to
 * the base error handler together with a retry lambda.
 */
package com.dalteDor.trafficRegulations.sign.parent.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import kotlinx.coroutines.launch
import app.sign.SignItem
import app.sign.domain.LoadSignUseCase

internal class SignViewModel(
    private val loadSignDataUseCase: LoadSignUseCase,
) : BaseViewModel() {
    private val signsData = MutableLiveData<List<SignItem>>()

    fun getSignsData(): LiveData<List<SignItem>> {
        return signsData
    }

    fun loadSign(category: String) {
        viewModelScope.launch {
            // Each success replaces the whole list, and the retry lambda runs the load again with
            // the same category.
            loadSignDataUseCase(category)
                .onSuccess { signsData.value = it }
                .onFailure { throwable -> handleError(throwable) { loadSign(category) } }
        }
    }
}
