/*
 * Launches MainActivity with native graphics on a fixed 360 by 640 dp xhdpi screen. It captures
 * the splash screen and then the home screen, each as a PNG under target/screens plus a printed
 * line of its visible texts. It waits for layout before the first capture and for a loaded banner
 * bitmap before the second.
 */
package com.dalteDor.trafficRegulations

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.main.presentation.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start command: the host's part of a run, from MainActivity's launch to home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @get:Rule
    val rule = AppRule()

    @Test
    fun start() {
        val activity = launchApp().get()
        // The screenshot bitmap takes the decor view's size, so the window must be laid out with a
        // nonzero width first.
        waitUntil { activity.window.decorView.width > 0 }
        show(activity, "splash")
        activity.awaitDestination(R.id.nav_home)
        val pages = activity.findViewById<ViewPager2>(R.id.pager_home_fragment_banner).getChildAt(0) as RecyclerView
        // Home is shown once the banners' pictures have come from the server.
        waitUntil {
            pages.childCount > 0 &&
                pages.getChildAt(0).findViewById<ImageView>(R.id.image_home_banner_item).drawable is BitmapDrawable
        }
        show(activity, "home")
    }

    /**
     * Prints the screenshot's file and the visible texts joined by " | ".
     */
    private fun show(activity: MainActivity, name: String) {
        println("Screen $name: ${activity.screenshot(name)}")
        println(texts(activity.window.decorView).joinToString(" | "))
    }
}
