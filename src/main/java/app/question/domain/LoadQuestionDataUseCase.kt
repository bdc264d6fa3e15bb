/*
 * Loads one test's questions, given its id as the parameter, through DispatchedUseCase;
 * QuestionRepository sorts them by number and maps them.
 */
package app.question.domain

import app.question.data.QuestionRepository
import app.usecase.DispatchedUseCase
import com.dalteDor.trafficRegulations.test.question.domain.model.Question
import kotlinx.coroutines.CoroutineDispatcher

class LoadQuestionDataUseCase(private val repository: QuestionRepository, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<Int, List<Question>>(dispatcher) {
    override suspend fun execute(params: Int) = repository.getQuestions(params)
}
