/*
 * Static factory that asks the provider module for the GoldenQuestionDao and passes the result
 * through Helpers.checkNotNull before returning it.
 */
package app.di.database;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import app.db.GoldenQuestionDao;


import inject.Helpers;

public final class GoldenQuestionDaoFactory {

    public static GoldenQuestionDao provideGoldenQuestionDao(GoldenQuestionDaoProvider module, AppDatabase appDatabase) {
        return Helpers.checkNotNull(module.provideDao(appDatabase));
    }
}
