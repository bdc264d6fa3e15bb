/*
 * Loads the golden question list once, when the view model is created, and publishes it through
 * read-only LiveData. On failure, the base class error handler is given a retry that repeats the
 * same load.
 */
package com.dalteDor.trafficRegulations.golden.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import com.dalteDor.trafficRegulations.golden.domain.GoldenQuestionItem
import app.golden.domain.LoadGoldenQuestionDataUseCase
import kotlinx.coroutines.launch

class GoldenViewModel(private val loadQuestionDataUseCase: LoadGoldenQuestionDataUseCase) : BaseViewModel() {
    /**
     * Holds null until the first successful load, and each later successful retry overwrites it.
     */
    private val questions = MutableLiveData<List<GoldenQuestionItem>>()

    init {
        loadQuestion()
    }

    private fun loadQuestion() {
        viewModelScope.launch {
            loadQuestionDataUseCase(Unit).onSuccess {
                questions.value = it
            }.onFailure {
                // the error handler offers a retry that reloads the questions
                it.handleError { loadQuestion() }
            }
        }
    }

    fun getQuestions(): LiveData<List<GoldenQuestionItem>> = questions
}
