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
import logging.AppLogger;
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

    private static final void logMessage(String message) {
        Intrinsics.e(message, "message");
        AppLogger.log(message);
    }

    /**
     * Cache lives in a network_cache folder under the app cache directory; 5242880 bytes is 5 ×
     * 1024 × 1024.
     */
    public final Cache provideCache(Context context) {
        Intrinsics.e(context, "context");
        File cacheDir = new File(context.getCacheDir(), "network_cache");
        long cacheSize = 5242880L; // 5 MB
        return new Cache(cacheDir, cacheSize);
    }

    public final Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        Intrinsics.d(gson, "GsonBuilder().create()");
        return gson;
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor(RequestOptions coreOptions) {
        Intrinsics.e(coreOptions, "coreOptions");
        // Each logged line is forwarded to AppLogger.
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor((s) -> {
            logMessage(s);
        });
        // BODY logs full request and response bodies, while NONE logs nothing.
        interceptor.c(coreOptions.getShowNetworkLog() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, AuthInterceptor authInterceptor, CacheInterceptor cacheInterceptor,
                                         TokenAuthenticator tokenAuthenticator, Cache cache, RequestOptions coreOptions) {
        Intrinsics.e(httpLoggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.e(authInterceptor, "authInterceptor");
        Intrinsics.e(cacheInterceptor, "cacheInterceptor");
        Intrinsics.e(tokenAuthenticator, "tokenAuthenticator");
        Intrinsics.e(cache, "cache");
        Intrinsics.e(coreOptions, "coreOptions");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The authenticator and auth interceptor are added together or not at all.
        if (coreOptions.getAttachAuthorization()) {
            builder.b(tokenAuthenticator);
            builder.a(authInterceptor);
        }
        if (coreOptions.getHasCache()) {
            builder.a(cacheInterceptor);
        }
        // The disk cache is attached even when the cache interceptor is not.
        builder.cache(cache);
        // The logging interceptor is added last, after auth and cache interceptors, so it sees
        // headers they add; timeouts are 20 seconds each.
        return builder.a(httpLoggingInterceptor)
                .L(false)
                .e(20L, TimeUnit.SECONDS)
                .M(20L, TimeUnit.SECONDS)
                .f(20L, TimeUnit.SECONDS)
                .K(20L, TimeUnit.SECONDS)
                .build();
    }

    public final Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, String baseUrl) {
        Intrinsics.e(gson, "gson");
        Intrinsics.e(okHttpClient, "okHttpClient");
        Intrinsics.e(baseUrl, "baseUrl");
        Retrofit.Builder builder = new Retrofit.Builder();

        // Uses the injected Gson so converter settings match the rest of the app.
        Retrofit retrofit = builder.client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();
        Intrinsics.d(retrofit, "Builder().run {\n            client(okHttpClient)\n                .addConverterFactory(GsonConverterFactory.create(gson))\n                .baseUrl(baseUrl)\n                .build()\n        }");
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
