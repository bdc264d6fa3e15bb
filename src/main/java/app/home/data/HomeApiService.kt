package app.home.data

import app.push.home.HomeResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The home screen's calls: the banners, and the check of a golden-questions purchase. */
interface HomeApiService {
    @GET("api/app/home/banners")
    suspend fun getBanners(): HomeResponse

    /**
     * The token travels as a query parameter, URL-encoded by Retrofit.
     */
    @GET("api/app/purchase/verify")
    suspend fun verifyPurchase(@Query("purchaseToken") purchaseToken: String): HomeResponse
}
