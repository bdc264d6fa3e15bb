package injection;

import auth.AuthenticateApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AuthApiServiceFactory implements Factory {
    /**
     * Rejects a null service from the module.
     */
    public static AuthenticateApiService provideAuthApiService(AuthApiModule instance, OkHttpClient configuredOkHttpClient, String baseUrl) {
        return Preconditions.d(instance.provideAuthApiService(configuredOkHttpClient, baseUrl));
    }
}
