/*
 * Builds the main HTTP stack: an on-disk response cache, a default Gson, a logging interceptor
 * whose level follows RequestOptions, an OkHttpClient, and a Retrofit bound to that client and
 * Gson. The client combines the logging interceptor and cache with the auth and cache interceptors
 * and the token authenticator. The methods keep no state; the injection factories pass each
 * product into the next, so the interceptor and cache feed provideOkHttpClient, and its client and
 * the Gson feed provideRetrofit. Log lines leave through the private static logMessage.
 */
package injection;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.auth.TokenAuthenticator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import interceptors.AuthInterceptor;
import interceptors.CacheInterceptor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.network.RequestOptions;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    static {
        new Companion(null);
    }

    /**
     * Called from the interceptor's lambda for every line it emits; a null line fails the Kotlin
     * null check before it reaches Logger.
     */
    private static final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.log(message);
    }

    public final Cache provideCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Responses are stored in a network_cache subdirectory of the app's cache directory.
        File cacheDir = new File(context.getCacheDir(), "network_cache");
        // 5242880 is 5 × 1024 × 1024 bytes.
        long cacheSize = 5242880L; // 5 MB
        return new Cache(cacheDir, cacheSize);
    }

    public final Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // The builder has no settings, so the result behaves like a plain new Gson().
        Gson gson = builder.create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().create()");
        return gson;
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor(RequestOptions coreOptions) {
        Intrinsics.checkNotNullParameter(coreOptions, "coreOptions");
        // Each logged line is forwarded to Logger.
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor((s) -> {
            logMessage(s);
        });
        // BODY logs the headers and bodies of each request and response; NONE emits nothing, so
        // the lambda is never reached.
        interceptor.setLevel(coreOptions.getShowNetworkLog() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, AuthInterceptor authInterceptor, CacheInterceptor cacheInterceptor,
                                         TokenAuthenticator tokenAuthenticator, Cache cache, RequestOptions coreOptions) {
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
        Intrinsics.checkNotNullParameter(cacheInterceptor, "cacheInterceptor");
        Intrinsics.checkNotNullParameter(tokenAuthenticator, "tokenAuthenticator");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(coreOptions, "coreOptions");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // When authorization is off, neither the authenticator nor AuthInterceptor is attached, so
        // 401 responses come back to the caller unchanged.
        if (coreOptions.getAttachAuthorization()) {
            builder.authenticator(tokenAuthenticator);
            builder.addInterceptor(authInterceptor);
        }
        // The cache interceptor is optional, but the Cache itself is set below either way, so
        // OkHttp's standard HTTP caching still applies.
        if (coreOptions.getHasCache()) {
            builder.addInterceptor(cacheInterceptor);
        }
        builder.cache(cache);
        // Application interceptors run in the order they are added, so logging comes last and
        // records each request after the auth and cache interceptors have changed it.
        // retryOnConnectionFailure(false) stops OkHttp from silently retrying a failed connection.
        return builder.addInterceptor(httpLoggingInterceptor)
                .retryOnConnectionFailure(false)
                .callTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .build();
    }

    public final Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, String baseUrl) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Retrofit.Builder builder = new Retrofit.Builder();

        // The converter uses the injected Gson, so any settings made in provideGson apply to
        // request and response bodies.
        Retrofit retrofit = builder.client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder().run {\n            client(okHttpClient)\n                .addConverterFactory(GsonConverterFactory.create(gson))\n                .baseUrl(baseUrl)\n                .build()\n        }");
        return retrofit;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
