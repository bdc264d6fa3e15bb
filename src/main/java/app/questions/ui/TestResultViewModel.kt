/*
 * Holds the finished test's questions for the result screen, where setResults copies the array
 * into a list and publishes it through the read-only results LiveData.
 */
package app.questions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalteDor.trafficRegulations.test.question.domain.model.Question
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import kotlinx.coroutines.launch

class TestResultViewModel : BaseViewModel() {

    private val resultsData = MutableLiveData<List<Question>>()

    val results: LiveData<List<Question>>
        get() = resultsData

    fun setResults(results: Array<Question>) {
        viewModelScope.launch {
            // The list copy means later array writes do not change the published value.
            resultsData.value = results.toList()
        }
    }
}
