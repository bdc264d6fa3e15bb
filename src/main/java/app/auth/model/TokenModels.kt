/*
 * Request and response bodies for the token calls: a device id to generate tokens, and the token
 * pair to refresh or receive.
 */
package app.auth.model

data class GenerateTokenRequest(val deviceId: String)

data class RefreshTokenRequest(val authToken: String, val refreshToken: String)

data class TokenResponse(val authToken: String, val refreshToken: String)
