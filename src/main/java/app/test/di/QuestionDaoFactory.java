/*
 * Static factory that asks a DaoProvider for the question DAO of the given database and returns it
 * through Helpers.requireProvided.
 */
package app.test.di;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import app.db.QuestionDao;

import inject.Helpers;

public final class QuestionDaoFactory {

    public static QuestionDao provideQuestionDao(DaoProvider daoProvider, AppDatabase appDatabase) {
        return Helpers.requireProvided(daoProvider.provideQuestionDao(appDatabase));
    }
}
