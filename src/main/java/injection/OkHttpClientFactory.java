/*
 * Static provider that builds the logging-only client through AuthApiModule.createOkHttpClient and
 * rejects a null result through Preconditions.
 */
package injection;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory {
    public static OkHttpClient provideOkHttpClient(AuthApiModule instance, HttpLoggingInterceptor loggingInterceptor) {
        return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient(loggingInterceptor));
    }
}
