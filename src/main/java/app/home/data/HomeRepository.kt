package app.home.data

import app.banner.HomeBannerItem

class HomeRepository(private val service: HomeApiService) {
    suspend fun getBanners(): List<HomeBannerItem> =
        service.getBanners().bodyResponse.orEmpty().map { HomeBannerItem(it.id, it.pic, it.url) }

    /** The purchase's download link when the server knows it as paid, else an empty string. */
    suspend fun verifyPurchase(purchaseToken: String): String =
        service.verifyPurchase(purchaseToken).let { if (it.status == "paid") it.response else "" }
}
