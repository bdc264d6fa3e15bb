/*
 * Use cases for the test list, the purchase flag, the test price and unlocking. Each
 * DispatchedUseCase subclass runs its execute on the injected dispatcher and returns a Result.
 * LoadTestDataUseCase instead wraps every emission of the repository's flow. The unlock cases go
 * through TestRepository.unlock, which writes the rows back with their lock flag cleared.
 */
package app.test.domain

import app.settings.prefs.AppPreferences
import app.test.data.TestRepository
import app.test.model.Test
import app.usecase.DispatchedUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The tests, as a flow that emits again on every change. */
class LoadTestDataUseCase(private val repository: TestRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * An upstream failure is emitted as a single Result.failure, and then the flow completes.
     * flowOn runs the repository's collection on the dispatcher, while the caller collects in its
     * own context.
     */
    operator fun invoke(params: Unit): Flow<Result<List<Test>>> =
        repository.getTests().map { Result.success(it) }.catch { emit(Result.failure(it)) }.flowOn(dispatcher)
}

/** Whether all tests were bought. */
class IsPurchaseUseCase(private val preferences: AppPreferences, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(params: Unit) = preferences.isPurchase
}

/**
 * Stores the flag as the purchase state that IsPurchaseUseCase reads back.
 */
class SetPurchaseUseCase(private val preferences: AppPreferences, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<Boolean, Unit>(dispatcher) {
    override suspend fun execute(params: Boolean) {
        preferences.isPurchase = params
    }
}

class LoadTestPriceUseCase(private val preferences: AppPreferences, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<Unit, Int>(dispatcher) {
    override suspend fun execute(params: Unit) = preferences.testPrice
}

class UnlockSingleTestUseCase(private val repository: TestRepository, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<Test, Unit>(dispatcher) {
    override suspend fun execute(params: Test) = repository.unlock(listOf(params))
}

class UnlockTestsUseCase(private val repository: TestRepository, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<List<Test>, Unit>(dispatcher) {
    override suspend fun execute(params: List<Test>) = repository.unlock(params)
}
