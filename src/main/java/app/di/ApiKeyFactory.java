package app.di;


import dagger.internal.Preconditions;

public final class ApiKeyFactory {
  public static String provideApiKey(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiKey());
  }
}
