/*
 * Builds the HomeApiService implementation from a Retrofit instance, throwing if the Retrofit
 * argument is null or create returns null.
 */
package app.home;

import app.home.data.HomeApiService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class HomeServiceProvider {

    public final HomeApiService provideHomeService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        HomeApiService value = retrofit.create(HomeApiService.class);
        Intrinsics.checkNotNullExpressionValue(value, "retrofit.create(HomeApiService::class.java)");
        return value;
    }
}
