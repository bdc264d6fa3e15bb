/*
 * Static provider that asks NetworkModule for a logging interceptor configured from the given
 * RequestOptions and rejects a null result.
 */
package injection;

import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;
import app.network.RequestOptions;

public final class LoggingInterceptorFactory {
    public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance, RequestOptions coreOptions) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor(coreOptions));
    }
}
