/*
 * Static provider that takes the lesson DAO from LessonDaoProvider for the given database. It
 * passes the result through Helpers.requireProvided before returning it.
 */
package app.training.di;

import app.db.LessonDao;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import inject.Helpers;

public final class LessonDaoFactory {
    public static LessonDao provideLessonDao(LessonDaoProvider module, AppDatabase database) {
        return Helpers.requireProvided(module.provideDao(database));
    }
}
