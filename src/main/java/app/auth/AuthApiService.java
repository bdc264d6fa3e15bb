/*
 * Declares the HTTP token endpoints for the initial auth flow as Retrofit POST calls with a
 * request body. Each method takes a Kotlin Continuation, so the token response arrives through it
 * as a suspend result.
 */
package app.auth;

import app.auth.model.GenerateTokenRequest;
import app.auth.model.RefreshTokenRequest;
import app.auth.model.TokenResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApiService {
    @POST("/api/app/initial/generateToken")
    Object generateToken(@Body GenerateTokenRequest generateTokenRequest, Continuation<? super TokenResponse> continuation);

    @POST("/api/app/initial/refreshToken")
    Object refreshToken(@Body RefreshTokenRequest refreshTokenRequest, Continuation<? super TokenResponse> continuation);
}
