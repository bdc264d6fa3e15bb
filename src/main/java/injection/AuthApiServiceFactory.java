/*
 * Static provider that delegates to AuthApiModule.provideAuthApiService and uses Dagger's
 * Preconditions to turn a null service into an exception.
 */
package injection;

import app.auth.AuthApiService;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AuthApiServiceFactory {
    public static AuthApiService provideAuthApiService(AuthApiModule instance, OkHttpClient configuredOkHttpClient, String baseUrl) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(configuredOkHttpClient, baseUrl));
    }
}
