/*
 * Starts three loads in init (banners, an auth token and a golden purchase token), each in its own
 * coroutine, so they finish independently and in no fixed order. Banners and purchase results are
 * exposed as LiveData, while the two tokens are read as plain snapshots, so callers get null until
 * the matching load completes. Banner loading and purchase verification pass failures to the base
 * error handler along with a retry of the same call.
 */
package com.dalteDor.trafficRegulations.home.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.token.FirebaseTokenLoader
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import app.banner.HomeBannerItem
import app.home.domain.LoadBannerDataUseCase
import app.home.domain.LoadGoldenPurchaseTokenUseCase
import app.home.domain.LoadPurchaseUseCase
import com.dalteDor.trafficRegulations.common.presentation.Event
import kotlinx.coroutines.launch

class HomeViewModel(
    private val loadBannerDataUseCase: LoadBannerDataUseCase,
    private val loadTokenUseCase: FirebaseTokenLoader,
    private val loadGoldenPurchaseTokenUseCase: LoadGoldenPurchaseTokenUseCase,
    private val verifyPurchaseUseCase: LoadPurchaseUseCase,
) : BaseViewModel() {
    private val banners = MutableLiveData<List<HomeBannerItem>>()
    private val purchaseResult = MutableLiveData<Event<String>>()
    private val token = MutableLiveData<String>()
    private val purchaseToken = MutableLiveData<String>()

    init {
        loadBanner()
        loadToken()
        loadPurchaseToken()
    }

    private fun loadBanner() {
        viewModelScope.launch {
            loadBannerDataUseCase(Unit).onSuccess {
                banners.value = it
            }.onFailure {
                it.handleError { loadBanner() }
            }
        }
    }

    private fun loadPurchaseToken() {
        viewModelScope.launch {
            // A failed load stores null here, which is the same value as not yet loaded, so
            // callers cannot tell the two cases apart.
            purchaseToken.value = loadGoldenPurchaseTokenUseCase(Unit).getOrNull()
        }
    }

    private fun loadToken() {
        viewModelScope.launch {
            // Unlike the purchase token, a failure stores an empty string here, so null only means
            // the load has not finished yet.
            token.value = loadTokenUseCase(Unit).getOrElse { "" }
        }
    }

    fun getBanners(): LiveData<List<HomeBannerItem>> = banners

    fun getPurchaseToken(): String? = purchaseToken.value

    fun getToken(): String? = token.value

    fun getPurchaseResult(): LiveData<Event<String>> = purchaseResult

    fun verifyPurchase(purchaseToken: String) {
        viewModelScope.launch {
            verifyPurchaseUseCase(purchaseToken).onSuccess {
                purchaseResult.value = Event(it)
            }.onFailure {
                it.handleError {
                    verifyPurchase(purchaseToken)
                }
            }
        }
    }
}
