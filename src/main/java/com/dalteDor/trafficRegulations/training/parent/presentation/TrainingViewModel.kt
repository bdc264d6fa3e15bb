/*
 * Each loadTrainings call launches its own fetch in viewModelScope. A success replaces the list on
 * the main thread. A failure goes through handleError with a retry that repeats the same category.
 */
package com.dalteDor.trafficRegulations.training.parent.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.training.TrainingItem
import app.training.domain.LoadTrainingUseCase
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import kotlinx.coroutines.launch

/** The lessons of one training category. */
class TrainingViewModel(private val loadTrainingUseCase: LoadTrainingUseCase) : BaseViewModel() {
    private val _trainings = MutableLiveData<List<TrainingItem>>()
    val trainings: LiveData<List<TrainingItem>> get() = _trainings

    /**
     * Calls are not merged: two quick calls start two fetches, and whichever finishes last sets
     * the list.
     */
    fun loadTrainings(category: String) {
        viewModelScope.launch {
            loadTrainingUseCase(category)
                .onSuccess { _trainings.value = it }
                .onFailure { handleError(it) { loadTrainings(category) } }
        }
    }
}
