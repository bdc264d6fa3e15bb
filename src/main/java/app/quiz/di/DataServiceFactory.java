/*
 * Calls the provider with the Retrofit instance and passes the service through
 * Helpers.requireProvided before returning it.
 */
package app.quiz.di;

import app.quiz.data.DataService;

import inject.Helpers;

import retrofit2.Retrofit;

public final class DataServiceFactory {

    public static DataService provideDataService(DataServiceProvider instance, Retrofit retrofit) {
        return Helpers.requireProvided(instance.provideDataService(retrofit));
    }
}
