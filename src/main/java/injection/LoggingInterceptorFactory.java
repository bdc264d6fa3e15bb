package injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;
import app.network.RequestOptions;

public final class LoggingInterceptorFactory implements Factory {
    /**
     * Rejects a null interceptor; the log level is fixed when it is created.
     */
    public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance, RequestOptions coreOptions) {
        return Preconditions.d(instance.provideLoggingInterceptor(coreOptions));
    }
}
