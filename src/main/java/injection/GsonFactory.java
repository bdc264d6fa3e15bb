/*
 * Static provider that returns NetworkModule's Gson and fails through Preconditions if it is null.
 */
package injection;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class GsonFactory {
    public static Gson provideGson(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
