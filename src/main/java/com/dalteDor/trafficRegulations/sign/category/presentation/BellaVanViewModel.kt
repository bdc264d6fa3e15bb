package com.dalteDor.trafficRegulations.sign.category.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import model.CategorySummary
import usecase.GetSignCategoryDataUseCase

class BellaVanViewModel(
    private val loadBellaVanDataUseCase: GetSignCategoryDataUseCase
) :
    BaseViewModel() {

    private val _categories = MutableLiveData<List<CategorySummary>>()
    val categories: LiveData<List<CategorySummary>>
        get() = _categories

    /**
     * Loading starts as soon as the view model is created, so categories are fetched once per view
     * model instance.
     */
    init {
        loadCategories()
    }

    private fun loadCategories() {
        viewModelScope.launch {
            loadBellaVanDataUseCase.execute(Unit)
                .onSuccess { _categories.value = it }
                .onFailure {
                    // The retry action passed to handleError runs the whole load again.
                    handleError(it) { loadCategories() }
                }
        }
    }

}
