/*
 * Module method that hands out the GoldenQuestionDao owned by the given AppDatabase, with no
 * caching of its own.
 */
package app.di.database;

import androidx.annotation.NonNull;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import app.db.GoldenQuestionDao;

public final class GoldenQuestionDaoProvider {

    public final GoldenQuestionDao provideDao(@NonNull AppDatabase database) {
        return database.getGoldenQuestionDao();
    }
}
