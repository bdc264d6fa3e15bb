/*
 * Returns AppModule's request options and throws NullPointerException when the module returns
 * null.
 */
package app.di;

import app.network.RequestOptions;

import dagger.internal.Preconditions;

public final class RequestOptionsFactory {
  public static RequestOptions provideRequestOptions(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestOptions());
  }
}
