/*
 * Static factory that asks a DaoProvider for the test DAO of the given database and returns it
 * through Helpers.requireProvided.
 */
package app.test.di;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import app.db.TestDao;

import inject.Helpers;

public final class TestDaoFactory {

    public static TestDao provideTestDao(DaoProvider daoProvider, AppDatabase appDatabase) {
        return Helpers.requireProvided(daoProvider.provideTestDao(appDatabase));
    }
}
