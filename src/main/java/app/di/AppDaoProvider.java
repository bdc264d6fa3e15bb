package app.di;

import app.db.LessonDao;
import app.runtime.Intrinsics;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

public final class AppDaoProvider {
    /**
     * The lesson DAO is whatever getFifthDao returns for this database.
     */
    public final LessonDao provideDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        LessonDao fifthDao = database.getFifthDao();
        return fifthDao;
    }
}
