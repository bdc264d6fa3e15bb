/*
 * Recovers from HTTP authentication challenges by getting a new bearer token and retrying the
 * failed request with it. authenticate blocks the OkHttp thread with runBlocking and does the
 * token work on ioDispatcher. Both the refresh and generate paths save the new token pair in
 * AuthTokenPreference before the token is attached. A null result makes OkHttp give up and deliver
 * the failed response.
 */
package app.auth

import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException

class TokenAuthenticator(
    private val authTokenPreference: AuthTokenPreference,
    private val remoteDataSource: AuthTokenRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        Logger.log("Detected authentication error ${response.code} on ${response.request.url}")
        val token = withContext(ioDispatcher) {
            val storedRefreshToken = authTokenPreference.getAuthRefreshToken()
            // Refresh is tried only when the failed request already carried a bearer token and a
            // refresh token is stored. A request without one, or an empty stored refresh token,
            // goes to generateToken.
            if (response.hasBearerHeader() && storedRefreshToken.isNotEmpty()) {
                refreshToken(storedRefreshToken)
            } else {
                generateToken()
            }
        } ?: return@runBlocking null

        // header replaces any existing Authorization values, while addHeader appends one.
        response.request
            .newBuilder()
            .apply {
                "Bearer $token".also { bearerToken ->
                    if (response.hasBearerHeader()) {
                        // update existing bearer token header
                        header("Authorization", bearerToken)
                    } else {
                        // set bearer token
                        addHeader("Authorization", bearerToken)
                    }
                }
            }
            .build()
    }


    private suspend fun generateToken(): String? {
        val deviceId = authTokenPreference.getInitToken()
        // The logged-in flag is cleared before the call, so it stays false even if generation
        // fails.
        if (authTokenPreference.isLoggedIn()) {
            authTokenPreference.setLoggedIn(false)
        }
        // Tokens are stored only on success. On failure, getOrNull yields null and authenticate
        // abandons the retry.
        return remoteDataSource.generateToken(deviceId)
            .map { tokenResponse ->
                authTokenPreference.setAuthToken(tokenResponse.authToken)
                authTokenPreference.setAuthRefreshToken(tokenResponse.refreshToken)
                tokenResponse.authToken
            }
            .getOrNull()
    }

    /**
     * Refresh token using refresh strategy
     *
     * Falls back to generating a new token when the refresh is rejected with 401; returns null on any other failure.
     */
    private suspend fun refreshToken(refreshToken: String): String? {
        val oldAuthToken = authTokenPreference.getAuthToken()

        return remoteDataSource.refreshToken(oldAuthToken, refreshToken).fold(
            onSuccess = { tokenResponse ->
                authTokenPreference.setAuthToken(tokenResponse.authToken)
                authTokenPreference.setAuthRefreshToken(tokenResponse.refreshToken)
                tokenResponse.authToken
            },
            onFailure = { exception ->
                if (exception is HttpException && exception.code() == 401) {
                    generateToken()
                } else {
                    null
                }
            }
        )
    }

    /**
     * Checks the original request rather than the response. startsWith is case-sensitive, so a
     * header beginning with "bearer" counts as absent.
     */
    private fun Response.hasBearerHeader() =
        request.header("Authorization")?.startsWith("Bearer") == true

}
