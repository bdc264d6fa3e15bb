/*
 * Static provider that hands all six collaborators to NetworkModule.provideOkHttpClient and
 * returns its client; Preconditions.checkNotNullFromProvides throws if that method returns null.
 * Which interceptors, and whether the authenticator, are actually attached is decided there from
 * RequestOptions, not here.
 */
package injection;

import app.auth.TokenAuthenticator;
import dagger.internal.Preconditions;
import interceptors.AuthInterceptor;
import interceptors.CacheInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.network.RequestOptions;

public final class OkHttpClientProvider {
    public static OkHttpClient provideOkHttpClient(NetworkModule instance, HttpLoggingInterceptor httpLoggingInterceptor, AuthInterceptor authInterceptor,
                                          CacheInterceptor cacheInterceptor, TokenAuthenticator tokenAuthenticator, Cache cache, RequestOptions coreOptions) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpLoggingInterceptor, authInterceptor, cacheInterceptor, tokenAuthenticator, cache, coreOptions));
    }
}
