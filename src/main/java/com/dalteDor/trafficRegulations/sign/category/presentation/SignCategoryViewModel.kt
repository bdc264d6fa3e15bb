/*
 * Loads the category summaries once, when the view model is created, and publishes them through
 * read-only LiveData. On failure, the error and a retry lambda that runs the whole load again are
 * passed to the base class's handleError.
 */
package com.dalteDor.trafficRegulations.sign.category.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import kotlinx.coroutines.launch
import app.category.CategorySummary
import app.items.ItemListFetcher

class SignCategoryViewModel(
    private val loadCategoriesUseCase: ItemListFetcher
) :
    BaseViewModel() {

    private val _categories = MutableLiveData<List<CategorySummary>>()
    val categories: LiveData<List<CategorySummary>>
        get() = _categories

    init {
        loadCategories()
    }

    private fun loadCategories() {
        viewModelScope.launch {
            // The fetcher's success value is cast unchecked to the summary list, so elements of
            // another type would only fail when they are read.
            loadCategoriesUseCase(Unit)
                .onSuccess { @Suppress("UNCHECKED_CAST") _categories.value = it as List<CategorySummary> }
                .onFailure {
                    handleError(it) { loadCategories() }
                }
        }
    }

}
