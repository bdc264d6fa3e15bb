/*
 * Builds the network stack for the authentication API. createOkHttpClient makes an OkHttpClient
 * that only logs: it has no auth interceptor and no authenticator, it does not retry on connection
 * failure, and its call, connect, read and write timeouts are all 20 seconds.
 * provideAuthApiService puts a given client into Retrofit with a Gson converter and creates the
 * AuthApiService proxy. The two methods share no state, and the injection factories pass the
 * client from one into the other.
 */
package injection;

import java.util.concurrent.TimeUnit;

import app.auth.AuthApiService;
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

    public final AuthApiService provideAuthApiService(OkHttpClient configuredOkHttpClient, String baseUrl) {
        Intrinsics.checkNotNullParameter(configuredOkHttpClient, "configuredOkHttpClient");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // The converter gets a fresh default Gson from GsonConverterFactory.create(), not the Gson
        // that NetworkModule provides.
        AuthApiService service = (new Retrofit.Builder()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(configuredOkHttpClient).build().create(AuthApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "Builder()\n            .baseUrl(baseUrl)\n            .addConverterFactory(GsonConverterFactory.create())\n            .client(configuredOkHttpClient)\n            .build()\n            .create(AuthApiService::class.java)");
        return service;
    }

    public final OkHttpClient createOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        return (new OkHttpClient.Builder()).retryOnConnectionFailure(false).addInterceptor(loggingInterceptor).callTimeout(20L, TimeUnit.SECONDS).connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).build();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
