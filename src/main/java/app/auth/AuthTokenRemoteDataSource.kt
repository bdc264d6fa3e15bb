/*
 * Adapts the suspending AuthApiService token calls into Result values, so callers can branch on
 * success or failure instead of catching. Each method builds its request body from its arguments
 * and makes one service call.
 */
package app.auth

import app.auth.model.GenerateTokenRequest
import app.auth.model.RefreshTokenRequest
import app.auth.model.TokenResponse

/**
 * Calls the token endpoints and wraps the outcome, or any thrown exception, in a [Result].
 */
class AuthTokenRemoteDataSource(
    private val service: AuthApiService
) {

    suspend fun generateToken(deviceId: String): Result<TokenResponse> {
        return try {
            Result.success(service.generateToken(GenerateTokenRequest(deviceId)))
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    /**
     * Sends the stored auth token along with the refresh token. TokenAuthenticator inspects any
     * HttpException code in the returned failure.
     */
    suspend fun refreshToken(
        authToken: String,
        refreshToken: String
    ): Result<TokenResponse> {
        return try {
            Result.success(
                service.refreshToken(
                    RefreshTokenRequest(
                        authToken,
                        refreshToken,
                    )
                )
            )
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
