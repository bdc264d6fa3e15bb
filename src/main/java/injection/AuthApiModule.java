package injection;

import java.util.concurrent.TimeUnit;

import auth.AuthenticateApiService;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AuthApiModule {
    static {
        new Companion(null);
    }

    public final AuthenticateApiService provideAuthApiService(OkHttpClient configuredOkHttpClient, String baseUrl) {
        // These checks throw on null before any builder runs.
        Intrinsics.e(configuredOkHttpClient, "configuredOkHttpClient");
        Intrinsics.e(baseUrl, "baseUrl");
        // The Gson converter uses the default Gson, not the configured one from NetworkModule.
        Object service = (new Retrofit.Builder()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(configuredOkHttpClient).build().create(AuthenticateApiService.class);
        Intrinsics.d(service, "Builder()\n            .baseUrl(baseUrl)\n            .addConverterFactory(GsonConverterFactory.create())\n            .client(configuredOkHttpClient)\n            .build()\n            .create(AuthenticateApiService::class.java)");
        return (AuthenticateApiService) service;
    }

    public final OkHttpClient createOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        Intrinsics.e(loggingInterceptor, "loggingInterceptor");
        // All four timeouts are 20 seconds; only the logging interceptor is added, with no auth or
        // cache.
        return (new OkHttpClient.Builder()).L(false).a(loggingInterceptor).e(20L, TimeUnit.SECONDS).f(20L, TimeUnit.SECONDS).K(20L, TimeUnit.SECONDS).M(20L, TimeUnit.SECONDS).build();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
