package app.test.di;

import androidx.annotation.NonNull;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import app.db.QuestionDao;
import app.db.TestDao;

/**
 * Each method returns the DAO the given database supplies, and keeps nothing itself.
 */
public final class DaoProvider {

    /** Returns the database's second DAO. */
    public final QuestionDao provideQuestionDao(@NonNull AppDatabase database) {
        return database.getQuestionDao();
    }

    /** Returns the database's fourth DAO. */
    public final TestDao provideTestDao(@NonNull AppDatabase database) {
        return database.getTestDao();
    }
}
