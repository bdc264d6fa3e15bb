package app.golden.domain

import app.golden.data.GoldenRepository
import app.usecase.DispatchedUseCase
import com.dalteDor.trafficRegulations.golden.domain.GoldenQuestionItem
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher

/** The golden questions, each with its right option at a random place among the four. */
class LoadGoldenQuestionDataUseCase(private val repository: GoldenRepository, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<Unit, List<GoldenQuestionItem>>(dispatcher) {
    /**
     * answer is in 0..3, and it becomes the last argument below as the right option's index.
     */
    override suspend fun execute(params: Unit) = repository.getQuestions().map { row ->
        val answer = Random.nextInt(0, 4)
        // Inserting into the three wrong options shifts those after it. For example, answer 2
        // gives [false1, false2, correct, false3], and answer 3 appends the correct option at the
        // end.
        val options = mutableListOf(row.false1, row.false2, row.false3).apply { add(answer, row.correct) }
        GoldenQuestionItem(row.id, row.text, options[0], options[1], options[2], options[3], answer)
    }
}
