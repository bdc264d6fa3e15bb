package app.splash.domain

import app.auth.AuthTokenPreference
import app.quiz.data.DataRepository
import app.quiz.model.QuizData
import app.settings.prefs.AppPreferences
import app.usecase.DispatchedUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Fetches the settings and stores them; the result tells whether settings had been stored
 * before, that is, whether this is not the first run.
 */
class LoadSettingUseCase(
    private val repository: DataRepository,
    private val preferences: AppPreferences,
    dispatcher: CoroutineDispatcher,
) : DispatchedUseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(params: Unit): Boolean {
        // If loading throws, nothing is stored and the first-run state is kept.
        val data = repository.loadQuizData()
        // Read before the fetched timestamp is stored, or the check would always see the new
        // value.
        val stored = preferences.timestamp != 0L
        preferences.testPrice = data.price
        preferences.timestamp = data.timestamp
        return stored
    }
}

/** Stores the device's init token, from which the server issues auth tokens. */
class InsertAuthTokenUseCase(private val tokenStore: AuthTokenPreference, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<String, Unit>(dispatcher) {
    /**
     * The String parameter is the init token, stored unchanged.
     */
    override suspend fun execute(params: String) = tokenStore.setInitToken(params)
}
