package app.training.di;

import app.db.LessonDao;
import kotlin.jvm.internal.Intrinsics;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

public final class LessonDaoProvider {
    /**
     * The lesson DAO is whatever getLessonDao returns for this database.
     */
    public final LessonDao provideDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.getLessonDao();
    }
}
