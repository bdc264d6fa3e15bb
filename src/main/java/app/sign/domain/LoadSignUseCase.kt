/*
 * Takes a category as its String parameter and returns the signs from SignRepository.findSigns,
 * run through DispatchedUseCase with the given dispatcher.
 */
package app.sign.domain

import app.sign.SignItem
import app.sign.data.SignRepository
import app.usecase.DispatchedUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** The signs of one category. */
class LoadSignUseCase(private val repository: SignRepository, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<String, List<SignItem>>(dispatcher) {
    override suspend fun execute(params: String) = repository.findSigns(params)
}
