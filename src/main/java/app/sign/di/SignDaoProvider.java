/*
 * Supplies the sign DAO by asking the given database for it; SignDaoFactory wraps this call.
 */
package app.sign.di;

import androidx.annotation.NonNull;

import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import app.db.SignDao;

public final class SignDaoProvider {

    /** Returns the database's third DAO. */
    public final SignDao provideSignDao(@NonNull AppDatabase database) {
        return database.getSignDao();
    }
}
