package injection

import app.auth.AuthTokenRemoteDataSource
import app.auth.SharedPrefsAuthStore
import app.auth.TokenAuthenticator
import app.di.ApiKeyFactory
import app.di.AppModule
import app.di.RequestOptionsFactory
import app.home.HomeServiceFactory
import app.home.HomeServiceProvider
import app.home.data.HomeRepository
import app.home.domain.LoadBannerDataUseCase
import app.home.domain.LoadPurchaseUseCase
import app.home.domain.SavePurchaseUseCase
import app.quiz.data.DataRepository
import app.quiz.di.DataServiceFactory
import app.quiz.di.DataServiceProvider
import app.settings.prefs.AppPreferences
import app.splash.domain.InsertAuthTokenUseCase
import app.splash.domain.LoadSettingUseCase
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.TestServer
import interceptors.AuthInterceptor
import interceptors.CacheInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule
    val rule = AppRule()

    private val context = RuntimeEnvironment.getApplication()
    private val io = Dispatchers.IO
    private val store = SharedPrefsAuthStore(context)

    /** The main Retrofit, built from the modules and factories as AppComponentImpl builds it. */
    private val retrofit by lazy {
        val appModule = AppModule()
        val network = NetworkModule()
        val options = RequestOptionsFactory.provideRequestOptions(appModule)
        val baseUrl = ApiKeyFactory.provideApiKey(appModule)
        val logging = LoggingInterceptorFactory.provideLoggingInterceptor(network, options)
        val authModule = AuthApiModule()
        val authService = AuthApiServiceFactory.provideAuthApiService(
            authModule, OkHttpClientFactory.provideOkHttpClient(authModule, logging), baseUrl)
        val authenticator = TokenAuthenticator(store, AuthTokenRemoteDataSource(authService),
            SchedulerFactory.provideScheduler(SchedulerModule()))
        val client = OkHttpClientProvider.provideOkHttpClient(network, logging, AuthInterceptor(store),
            CacheInterceptor(context), authenticator, CacheFactory.provideCache(network, context), options)
        RetrofitFactory.provideRetrofit(network, GsonFactory.provideGson(network), client, baseUrl)
    }
    private val home by lazy { HomeRepository(HomeServiceFactory.provideHomeService(HomeServiceProvider(), retrofit)) }
    private val banners by lazy { LoadBannerDataUseCase(home, io) }

    /** The app's log since the last call: 401s seen by the authenticator and the server's answers. */
    private fun calls(): List<String> = ShadowLog.getLogsForTag("TrafficRegulations").mapNotNull { entry ->
        Regex("^<-- (\\d+).* https?://[^/]+/(\\S+)").find(entry.msg)?.destructured?.let { (code, path) -> "$code $path" }
            ?: entry.msg.takeIf { it.startsWith("Detected") }?.substringBefore(" on ")
    }.also { ShadowLog.clear() }

    @Test
    fun settingsAreFetchedAndStored() = runBlocking {
        val preferences = AppPreferences(context)
        val loadSetting = LoadSettingUseCase(
            DataRepository(DataServiceFactory.provideDataService(DataServiceProvider(), retrofit)), preferences, io)
        assertEquals(false, loadSetting(Unit).getOrThrow())
        assertEquals(25000, preferences.testPrice)
        assertEquals(1733900000000L, preferences.timestamp)
        assertEquals(true, loadSetting(Unit).getOrThrow())
    }

    @Test
    fun tokenIsGeneratedThenRefreshedAfterExpiry() = runBlocking {
        InsertAuthTokenUseCase(store, io)("device-1").getOrThrow()
        assertEquals(3, banners(Unit).getOrThrow().size)
        assertEquals(listOf("Detected authentication error 401", "200 api/app/initial/generateToken", "200 api/app/home/banners"), calls())
        val first = store.getAuthToken2()
        assertNotEquals("", first)

        TestServer.server.expireTokens()
        assertEquals(3, banners(Unit).getOrThrow().size)
        assertEquals(listOf("Detected authentication error 401", "200 api/app/initial/refreshToken", "200 api/app/home/banners"), calls())
        assertNotEquals(first, store.getAuthToken2())
    }

    @Test
    fun rejectedRefreshTokenGeneratesANewToken() = runBlocking {
        InsertAuthTokenUseCase(store, io)("device-2").getOrThrow()
        banners(Unit).getOrThrow()
        store.setAuthRefreshToken("wrong")
        TestServer.server.expireTokens()
        calls()

        assertEquals(3, banners(Unit).getOrThrow().size)
        assertEquals(listOf("Detected authentication error 401", "401 api/app/initial/refreshToken",
            "200 api/app/initial/generateToken", "200 api/app/home/banners"), calls())
        assertNotEquals("wrong", store.getAuthRefreshToken2())
    }

    @Test
    fun onlyARecordedPurchaseIsPaidAndStored() = runBlocking {
        InsertAuthTokenUseCase(store, io)("device-3").getOrThrow()
        val preferences = AppPreferences(context)
        val verify = LoadPurchaseUseCase(home, SavePurchaseUseCase(preferences, io), io)
        assertEquals("", verify("purchase-1").getOrThrow())
        assertEquals("", preferences.goldenPurchaseToken)
        TestServer.server.recordPurchase("purchase-1")
        assertEquals("https://pay.example/golden.pdf", verify("purchase-1").getOrThrow())
        assertEquals("purchase-1", preferences.goldenPurchaseToken)
    }
}
