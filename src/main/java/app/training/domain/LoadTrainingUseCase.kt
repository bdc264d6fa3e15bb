/*
 * Runs the repository's lesson lookup for a category on the given dispatcher. A DAO exception
 * comes back as Result.failure rather than being thrown, but cancellation is still rethrown.
 */
package app.training.domain

import app.training.TrainingItem
import app.training.data.TrainingRepository
import app.usecase.DispatchedUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** The lessons of one training category. */
class LoadTrainingUseCase(private val repository: TrainingRepository, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<String, List<TrainingItem>>(dispatcher) {
    override suspend fun execute(params: String) = repository.getLessons(params)
}
