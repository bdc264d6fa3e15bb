/*
 * Binds a banner list to a ViewPager2, creating an ItemAdapter only when no adapter is set; a null
 * list is ignored.
 */
package ui.banner

import androidx.viewpager2.widget.ViewPager2
import app.banner.HomeBannerItem
import app.ui.ItemAdapter

object BannerViewPagerUtils {

    @JvmStatic
    fun ViewPager2.setBanners(list: List<HomeBannerItem>?) {
        if (list == null){
            return
        }
        if (adapter == null){
            adapter = ItemAdapter()
        }
        // Throws ClassCastException if an adapter of another type was set earlier.
        val adapter = adapter as ItemAdapter
        adapter.submitList(list)
    }

}
