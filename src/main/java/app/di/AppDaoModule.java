package app.di;

import app.db.LessonDao;
import app.provider.Provider;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import inject.Helpers;

public final class AppDaoModule implements Provider {
    /**
     * Passes the provided DAO through Helpers.requireProvided before returning it.
     */
    public static LessonDao provideWrappedDao(AppDaoProvider module, AppDatabase database) {
        return Helpers.requireProvided(module.provideDao(database));
    }
}
