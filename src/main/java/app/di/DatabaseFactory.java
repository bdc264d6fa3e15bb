/*
 * Gets the database from AppModule for the given context and throws NullPointerException when the
 * module returns null.
 */
package app.di;

import android.content.Context;
import com.dalteDor.trafficRegulations.core.database.AppDatabase;

import dagger.internal.Preconditions;

public final class DatabaseFactory {
  public static AppDatabase provideDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
