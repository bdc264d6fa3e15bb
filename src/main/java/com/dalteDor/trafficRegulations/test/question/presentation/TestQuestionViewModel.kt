/*
 * Holds the questions for one test and the number still unanswered, each exposed to the fragment
 * as read-only LiveData. loadQuestion fills the questions from the use case. countNotAnswer posts
 * a count wrapped in Event, which the fragment turns into navigation.
 */
package com.dalteDor.trafficRegulations.test.question.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import com.dalteDor.trafficRegulations.common.presentation.Event
import com.dalteDor.trafficRegulations.test.question.domain.model.Question
import kotlinx.coroutines.launch
import app.question.domain.LoadQuestionDataUseCase

class TestQuestionViewModel(
    private val loadQuestionDataUseCase: LoadQuestionDataUseCase
) : BaseViewModel() {

    private val questionsLiveData = MutableLiveData<List<Question>>()
    val questions: LiveData<List<Question>> get() = questionsLiveData

    private val countLiveData = MutableLiveData<Event<Int>>()
    val count: LiveData<Event<Int>> get() = countLiveData

    fun loadQuestion(id: Int) {
        viewModelScope.launch {
            // The use case's result is folded. Success publishes the list. Failure goes to
            // handleError, together with a lambda that repeats this same load for the same id.
            loadQuestionDataUseCase(id).fold(
                onSuccess = {
                    questionsLiveData.value = it
                },
                onFailure = {
                    handleError(it) { loadQuestion(id) }
                }
            )
        }
    }

    // Publishes how many questions are still unanswered (answerIndex == -1)
    fun countNotAnswer(results: List<Question>) {
        viewModelScope.launch {
            // For answerIndex values -1, 2 and -1 this publishes Event(2).
            countLiveData.value = Event(results.count { it.answerIndex == -1 })
        }
    }
}
