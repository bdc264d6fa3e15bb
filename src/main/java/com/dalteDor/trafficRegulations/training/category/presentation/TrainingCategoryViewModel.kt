/*
 * Categories are fetched in viewModelScope from init, so each view model instance loads once. A
 * success replaces the LiveData value. A failure goes to handleError with loadCategories as its
 * retry, so the screen's retry reruns the whole fetch.
 */
package com.dalteDor.trafficRegulations.training.category.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.answer.TrainingCategorySummary
import app.records.RecordListFetcher
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import kotlinx.coroutines.launch

/** Loads the training categories, with their lesson counts, once when created. */
class TrainingCategoryViewModel(private val loadCategoriesUseCase: RecordListFetcher) : BaseViewModel() {
    private val _categories = MutableLiveData<List<TrainingCategorySummary>>()
    val categories: LiveData<List<TrainingCategorySummary>> get() = _categories

    init {
        loadCategories()
    }

    private fun loadCategories() {
        viewModelScope.launch {
            // The value is set directly rather than posted, because viewModelScope runs on the
            // main dispatcher.
            loadCategoriesUseCase(Unit)
                .onSuccess { @Suppress("UNCHECKED_CAST") _categories.value = it as List<TrainingCategorySummary> }
                .onFailure { handleError(it) { loadCategories() } }
        }
    }
}
