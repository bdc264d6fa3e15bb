package app.auth;

import app.auth.model.GenerateTokenRequest;
import app.auth.model.RefreshTokenRequest;
import app.auth.model.TokenResponse;
import app.continuations.Continuation;
import app.http.HttpBody;
import app.http.HttpPost;

/**
 * Both calls POST a request body and return a TokenResponse through the continuation.
 */
public interface AuthApiService {
    @HttpPost("/api/app/initial/generateToken")
    Object generateToken(@HttpBody GenerateTokenRequest generateTokenRequest, Continuation<? super TokenResponse> continuation);

    @HttpPost("/api/app/initial/refreshToken")
    Object refreshToken(@HttpBody RefreshTokenRequest refreshTokenRequest, Continuation<? super TokenResponse> continuation);
}
