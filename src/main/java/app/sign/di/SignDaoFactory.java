/*
 * Calls SignDaoProvider with the database and passes the DAO through Helpers.requireProvided
 * before returning it.
 */
package app.sign.di;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import app.db.SignDao;

import inject.Helpers;

public final class SignDaoFactory {

    public static SignDao provideSignDao(SignDaoProvider signDaoProvider, AppDatabase appDatabase) {
        return Helpers.requireProvided(signDaoProvider.provideSignDao(appDatabase));
    }
}
