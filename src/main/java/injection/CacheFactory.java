/*
 * Static provider that delegates to NetworkModule.provideCache; Dagger's Preconditions turns a
 * null result into an exception.
 */
package injection;

import android.content.Context;

import dagger.internal.Preconditions;
import okhttp3.Cache;

public final class CacheFactory {
    public static Cache provideCache(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
    }
}
