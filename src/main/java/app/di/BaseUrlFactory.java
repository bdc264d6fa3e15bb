/*
 * Returns the module's base URL and throws NullPointerException if it is null.
 */
package app.di;


import dagger.internal.Preconditions;

public final class BaseUrlFactory {
  public static String provideBaseUrl(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
