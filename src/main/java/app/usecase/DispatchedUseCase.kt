package app.usecase

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A use case whose work runs on the given dispatcher; calling it returns the work's result, or
 * its failure, as a [Result].
 */
abstract class DispatchedUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(params: P): Result<R> = try {
        Result.success(withContext(dispatcher) { execute(params) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only Exceptions become failures. An Error still propagates to the caller.
        Result.failure(e)
    }

    protected abstract suspend fun execute(params: P): R
}

