/*
 * Home screen use cases, each running one call through DispatchedUseCase with its dispatcher.
 * Banners come from the repository, and the golden purchase token is read from and written to
 * preferences. Checking a purchase chains the server check to the save use case, so a purchase the
 * server reports as paid is stored before its link is returned.
 */
package app.home.domain

import app.banner.HomeBannerItem
import app.home.data.HomeRepository
import app.settings.prefs.AppPreferences
import app.usecase.DispatchedUseCase
import kotlinx.coroutines.CoroutineDispatcher

class LoadBannerDataUseCase(private val repository: HomeRepository, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<Unit, List<HomeBannerItem>>(dispatcher) {
    override suspend fun execute(params: Unit) = repository.getBanners()
}

/** The token of the stored golden-questions purchase, empty when there is none. */
class LoadGoldenPurchaseTokenUseCase(private val preferences: AppPreferences, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<Unit, String>(dispatcher) {
    override suspend fun execute(params: Unit): String = preferences.goldenPurchaseToken
}

class SavePurchaseUseCase(private val preferences: AppPreferences, dispatcher: CoroutineDispatcher) :
    DispatchedUseCase<String, Unit>(dispatcher) {
    override suspend fun execute(params: String) {
        preferences.goldenPurchaseToken = params
    }
}

/** Checks a purchase with the server; a paid one is stored and its download link returned. */
class LoadPurchaseUseCase(
    private val repository: HomeRepository,
    private val savePurchaseUseCase: SavePurchaseUseCase,
    dispatcher: CoroutineDispatcher,
) : DispatchedUseCase<String, String>(dispatcher) {
    override suspend fun execute(params: String): String {
        val link = repository.verifyPurchase(params)
        // An empty link means the purchase is not paid, so nothing is stored. getOrThrow rethrows
        // a failed save, so the link is returned only after the token is written. For example,
        // status paid with link L stores the token and returns L.
        if (link.isNotEmpty()) savePurchaseUseCase(params).getOrThrow()
        return link
    }
}
