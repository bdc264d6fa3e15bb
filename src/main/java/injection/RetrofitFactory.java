/*
 * Static provider that builds Retrofit through NetworkModule.provideRetrofit from the given Gson,
 * client and base URL, and rejects a null result.
 */
package injection;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory {
    public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, OkHttpClient okHttpClient, String baseUrl) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient, baseUrl));
    }
}
