package app.di.database;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import app.db.GoldenQuestionDao;


import inject.Helpers;

public final class DaoProviderFactory {

    public static GoldenQuestionDao provideDao(DatabaseProvider databaseProvider, AppDatabase appDatabase) {
        // checkNotNull fails fast if the provider returns null, instead of injecting null.
        return Helpers.checkNotNull(databaseProvider.provideDao(appDatabase));
    }
}
