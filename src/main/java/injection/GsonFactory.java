package injection;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory {
    /**
     * Rejects a null Gson.
     */
    public static Gson provideGson(NetworkModule instance) {
        return Preconditions.d(instance.provideGson());
    }
}
