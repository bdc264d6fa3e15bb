/*
 * Holds the end-of-test state: a purchase flag looked up once when the view model is created, a
 * score triple built from the answered questions, and a one-shot navigation request that the
 * fragment observes after a rewarded ad succeeds.
 */
package com.dalteDor.trafficRegulations.test.end.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import com.dalteDor.trafficRegulations.common.presentation.Event
import app.test.domain.IsPurchaseUseCase
import com.dalteDor.trafficRegulations.test.question.domain.model.Question
import kotlinx.coroutines.launch

class TestEndViewModel(
    private val isPurchaseUseCase: IsPurchaseUseCase
) : BaseViewModel() {

    /**
     * Ordered as (correct, wrong, unanswered).
     */
    private val _results = MutableLiveData<Triple<Int, Int, Int>>()
    private val _isPurchased = MutableLiveData(false)
    private val _navigationEvent = MutableLiveData<Event<Boolean>>()

    init {
        checkPurchase()
    }

    private fun checkPurchase() {
        viewModelScope.launch {
            val result = isPurchaseUseCase(Unit)
            // A failed lookup leaves the flag at false, and so does any read made before this
            // coroutine finishes.
            _isPurchased.value = result.getOrDefault(false)
        }
    }

    val results: LiveData<Triple<Int, Int, Int>> get() = _results

    val navigationEvent: LiveData<Event<Boolean>> get() = _navigationEvent

    val isPurchased: LiveData<Boolean> get() = _isPurchased

    fun navigateToResult() {
        viewModelScope.launch {
            _navigationEvent.value = Event(true)
        }
    }

    /**
     * Example: an answerIndex of -1, an answer equal to correctIndex and a different answer give
     * codes 0, 1 and -1, and so Triple(1, 1, 1). An empty array gives (0, 0, 0).
     */
    fun setResults(gotQuestions: Array<Question>) {
        viewModelScope.launch {
            // 1 = correct, -1 = wrong, 0 = unanswered
            val valid = gotQuestions.map {
                when {
                    // Checked first, so an unanswered question is never scored as correct.
                    it.answerIndex == -1 -> 0
                    it.answerIndex == it.correctIndex -> 1
                    else -> -1
                }
            }
            val correct = valid.count { it == 1 }
            val error = valid.count { it == -1 }
            val empty = valid.count { it == 0 }
            _results.value = Triple(correct, error, empty)
        }
    }

}
