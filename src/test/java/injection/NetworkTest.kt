package injection

import app.auth.SharedPrefsAuthStore
import app.settings.prefs.AppPreferences
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.TestServer
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.currentFragment
import com.dalteDor.trafficRegulations.home.presentation.HomeFragment
import com.dalteDor.trafficRegulations.home.presentation.HomeViewModel
import com.dalteDor.trafficRegulations.launchApp
import com.dalteDor.trafficRegulations.main.presentation.MainActivity
import com.dalteDor.trafficRegulations.waitUntil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The token and purchase rules of the app's network, as the running app joins it. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule
    val rule = AppRule()

    private val store = SharedPrefsAuthStore(RuntimeEnvironment.getApplication())

    /** Starts the app and waits until home shows the server's banners. */
    private fun homeWithBanners(): MainActivity = launchApp().get().apply {
        awaitDestination(R.id.nav_home)
        val pages = findViewById<ViewPager2>(R.id.pager_home_fragment_banner).getChildAt(0) as RecyclerView
        waitUntil { pages.adapter?.itemCount == 3 }
    }

    /** What the server answers when asked to refresh with [refreshToken]. */
    private fun refreshStatus(refreshToken: String) = OkHttpClient().newCall(Request.Builder()
        .url(TestServer.server.baseUrl() + "api/app/initial/refreshToken")
        .post("""{"refreshToken":"$refreshToken"}""".toRequestBody("application/json".toMediaType())).build())
        .execute().use { it.code }

    @Test
    fun anExpiredTokenIsRefreshedWithTheStoredRefreshToken() {
        homeWithBanners()
        val token = store.getAuthToken()
        val refresh = store.getAuthRefreshToken()
        assertNotEquals("", token)

        TestServer.server.expireTokens()
        homeWithBanners()
        assertNotEquals(token, store.getAuthToken())
        // The server has taken the old refresh token: it was used, and is refused now.
        assertEquals(401, refreshStatus(refresh))
        assertEquals(200, refreshStatus(store.getAuthRefreshToken()))
    }

    @Test
    fun aRefusedRefreshTokenGetsANewToken() {
        homeWithBanners()
        val token = store.getAuthToken()
        store.setAuthRefreshToken("wrong")
        TestServer.server.expireTokens()

        homeWithBanners()
        assertNotEquals(token, store.getAuthToken())
        assertNotEquals("wrong", store.getAuthRefreshToken())
    }

    @Test
    fun onlyAPurchaseTheServerRecordedIsPaidStoredAndItsLinkShown() {
        val activity = homeWithBanners()
        val home = HomeFragment.getViewModel(activity.currentFragment() as HomeFragment).value as HomeViewModel
        val preferences = AppPreferences(activity)
        home.verifyPurchase("purchase-1")
        waitUntil { home.getPurchaseResult().value != null }
        assertEquals("", preferences.goldenPurchaseToken)
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        TestServer.server.recordPurchase("purchase-1")
        home.verifyPurchase("purchase-1")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("https://pay.example/golden.pdf", ShadowToast.getTextOfLatestToast())
        assertEquals("purchase-1", preferences.goldenPurchaseToken)
    }
}
