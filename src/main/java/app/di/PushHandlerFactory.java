/*
 * Gets the push action handler from AppModule for the context and throws NullPointerException if
 * the module returns null.
 */
package app.di;

import android.content.Context;
import app.push.action.PushActionHandler;

import dagger.internal.Preconditions;

public final class PushHandlerFactory {
  public static PushActionHandler providePushActionHandler(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePushActionHandler(context));
  }
}
