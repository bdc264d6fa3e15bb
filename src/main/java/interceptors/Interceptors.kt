package interceptors

import android.content.Context
import app.auth.AuthTokenPreference
import app.network.NetworkChecker
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored auth token as a bearer token; a request goes without one until it exists. */
class AuthInterceptor(private val tokenStore: AuthTokenPreference) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenStore.getAuthToken()
        val request = chain.request()
        // An empty token sends the request unchanged rather than with a bare "Bearer " header.
        if (token.isEmpty()) return chain.proceed(request)
        // header() replaces any Authorization header already on the request.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}

/** Without a network, answers from the disk cache. */
class CacheInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Connectivity is checked again for every request.
        if (NetworkChecker.isConnected(context)) return chain.proceed(request)
        // With FORCE_CACHE, a response missing from the cache comes back from OkHttp as a 504, not
        // a network call.
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}
