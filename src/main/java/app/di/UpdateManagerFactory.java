/*
 * Gets Play's AppUpdateManager from AppModule for the given context and throws
 * NullPointerException if the module returns null instead.
 */
package app.di;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;

public final class UpdateManagerFactory {
  public static AppUpdateManager provideAppUpdateManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}
