/*
 * Retrofit.create builds a proxy implementing DataService whose calls go through the given
 * Retrofit.
 */
package app.quiz.di;

import androidx.annotation.NonNull;

import app.quiz.data.DataService;

import retrofit2.Retrofit;

public final class DataServiceProvider {

    public final DataService provideDataService(@NonNull Retrofit retrofit) {
        return retrofit.create(DataService.class);
    }
}
