package injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;

public final class CacheFactory implements Factory {
    /**
     * Rejects a null cache.
     */
    public static Cache provideCache(NetworkModule instance, Context context) {
        return Preconditions.d(instance.provideCache(context));
    }
}
