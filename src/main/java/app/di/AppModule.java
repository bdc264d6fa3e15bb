package app.di;

import android.content.Context;

import com.dalteDor.azmoonRahnamayi.BuildConfig;
import com.dalteDor.trafficRegulations.core.database.AppDatabase;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.network.RequestOptions;
import app.push.action.PushActionHandler;

/** App-wide bindings: the server's base URL, the network switches, push, database and updates. */
public final class AppModule {

  /**
   * Fixed per build; the URL cannot change at run time.
   */
  public final String provideBaseUrl() {
    return BuildConfig.BASE_URL;
  }

  /** Logs in debug builds, authorizes every request; no offline cache. */
  public final RequestOptions provideRequestOptions() {
    return new RequestOptions.Builder(BuildConfig.DEBUG, true, false).build();
  }

  /**
   * Each call builds a new handler for the given context.
   */
  public final PushActionHandler providePushActionHandler(Context context) {
    return new PushActionHandler(context);
  }

  public final AppDatabase provideDatabase(Context context) {
    // Every call goes through AppDatabase.getDatabase with the given context.
    return AppDatabase.Companion.getDatabase(context);
  }

  public final AppUpdateManager provideAppUpdateManager(Context context) {
    return AppUpdateManagerFactory.create(context);
  }
}
