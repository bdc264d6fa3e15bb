package ui.banner

import androidx.viewpager2.widget.ViewPager2
import com.dalteDor.trafficRegulations.home.presentation.BannerAdapter
import model.HomeBannerItem

object BannerViewPagerUtils {

    @JvmStatic
    fun ViewPager2.setBanners(list: List<HomeBannerItem>?) {
        // A null list leaves the pager and any current adapter untouched.
        if (list == null){
            return
        }
        // The adapter is created once and reused, so later calls only replace its items.
        if (adapter == null){
            adapter = BannerAdapter()
        }
        val adapter = adapter as BannerAdapter
        adapter.setItems(list)
    }

}
