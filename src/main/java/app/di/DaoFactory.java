package app.di;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;

public final class DaoFactory {
  public static AppUpdateManager provideDao(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}
