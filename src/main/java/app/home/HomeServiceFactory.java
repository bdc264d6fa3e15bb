package app.home;

import app.home.data.HomeApiService;

import retrofit2.Retrofit;

import inject.Helpers;

public final class HomeServiceFactory {

    /**
     * Rejects a null service before returning it to the graph.
     */
    public static HomeApiService provideHomeService(HomeServiceProvider instance, Retrofit retrofit) {
        return Helpers.requireProvided(instance.provideHomeService(retrofit));
    }
}
