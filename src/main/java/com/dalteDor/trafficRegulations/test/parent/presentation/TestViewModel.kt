/*
 * Holds a test screen's state: the test list, a purchase flag, a formatted price, a token and
 * unlock events. Creation starts the purchase check, the price load and the test load. The
 * purchase check loads the token only when the app is not purchased. The test list follows a flow,
 * so each emission replaces it. purchaseTests unlocks whatever list is held when it runs.
 */
package com.dalteDor.trafficRegulations.test.parent.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import com.dalteDor.trafficRegulations.common.presentation.Event
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.test.model.Test
import price.PriceFormatter
import app.auth.token.FirebaseTokenLoader
import app.test.domain.IsPurchaseUseCase
import app.test.domain.LoadTestDataUseCase
import app.test.domain.LoadTestPriceUseCase
import app.test.domain.SetPurchaseUseCase
import app.test.domain.UnlockSingleTestUseCase
import app.test.domain.UnlockTestsUseCase

class TestViewModel(
    private val loadTestDataUseCase: LoadTestDataUseCase,
    private val isPurchaseUseCase: IsPurchaseUseCase,
    private val loadTestPriceUseCase: LoadTestPriceUseCase,
    private val setPurchaseUseCase: SetPurchaseUseCase,
    private val unlockSingleTestUseCase: UnlockSingleTestUseCase,
    private val unlockTestsUseCase: UnlockTestsUseCase,
    private val loadTokenUseCase: FirebaseTokenLoader
) : BaseViewModel() {

    private val _tests = MutableLiveData<List<Test>>()
    
    /**
     * Starts as true, so observers see the app as purchased until the check finishes.
     */
    private val _purchased = MutableLiveData(true)
    
    private val _unlockResult = MutableLiveData<Event<Boolean>>()

    private val _price = MutableLiveData<String>()

    private val _token = MutableLiveData<String>()

    init { checkPurchaseApp(); loadTestPrice(); loadTest() }

    private fun checkPurchaseApp() {
        viewModelScope.launch {
            // A failed check counts as not purchased, which then triggers the token load.
            val purchased = isPurchaseUseCase(Unit).getOrDefault(false)
            _purchased.value = purchased
            if (!purchased) {
                loadToken()
            }
        }
    }

    private fun loadTest() {
        loadTestDataUseCase(Unit)
            .map { it.getOrNull() }
            .onEach {
                _tests.value = it
            }
            .launchIn(viewModelScope)
    }

    private fun loadTestPrice() {
        viewModelScope.launch {
            // A failed price load falls back to 10000 before formatting.
            val result = loadTestPriceUseCase(Unit).getOrDefault(10000)
            _price.value = PriceFormatter.format(result)
        }
    }

    private fun loadToken() {
        viewModelScope.launch {
            val result = loadTokenUseCase(Unit).getOrDefault("")
            _token.value = result
        }
    }

    fun purchaseTests() {
        viewModelScope.launch {
            setPurchaseUseCase(true)
            // Uses the list held at call time, so before the first emission nothing is unlocked,
            // yet the flag still becomes true.
            val result = _tests.value.orEmpty()
            unlockTestsUseCase(result)
            _purchased.value = true
        }
    }

    fun unlockTestWithAds(test: Test) {
        viewModelScope.launch {
            unlockSingleTestUseCase(test)
            _unlockResult.value = Event(true)
        }
    }

    fun getTests() = _tests as LiveData<List<Test>>

    fun getPrice() = _price as LiveData<String>

    /**
     * Returns a plain value, not LiveData: null until loadToken finishes or when purchased, and an
     * empty string if loading failed.
     */
    fun getTokenValue() = _token.value

    fun getUnlockResult() = _unlockResult as LiveData<Event<Boolean>>

    fun getPurchased() = _purchased as LiveData<Boolean>

}
