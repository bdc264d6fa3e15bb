package injection;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
    /**
     * Rejects a null Retrofit instance.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, OkHttpClient okHttpClient, String baseUrl) {
        return Preconditions.d(instance.provideRetrofit(gson, okHttpClient, baseUrl));
    }
}
