/*
 * Checks home's content: the banner pager filled from the server, where banner clicks lead, each
 * section button's destination, and recovery when the banners fail to load. The tests wait for the
 * banner RecyclerView inside ViewPager2 to have children, since the banners arrive from the test
 * server asynchronously. The retry test stops the server only after splash has loaded its
 * settings, so the failure falls on the home banners. It restarts the server in finally so later
 * tests find it running.
 */
package com.dalteDor.trafficRegulations.home.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.TestServer
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.currentFragment
import com.dalteDor.trafficRegulations.firebase.AppFirebaseMessagingService
import com.dalteDor.trafficRegulations.launchApp
import com.dalteDor.trafficRegulations.main.presentation.MainActivity
import com.dalteDor.trafficRegulations.main.presentation.snackbarAction
import com.dalteDor.trafficRegulations.navHost
import com.dalteDor.trafficRegulations.splash.presentation.SplashFragment
import com.dalteDor.trafficRegulations.splash.presentation.SplashViewModel
import com.dalteDor.trafficRegulations.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = AppRule()

    /**
     * ViewPager2 holds its pages in a RecyclerView as its first child, which gives access to the
     * bound banner views.
     */
    private fun MainActivity.bannerPages(): RecyclerView =
        findViewById<ViewPager2>(R.id.pager_home_fragment_banner).getChildAt(0) as RecyclerView

    private fun MainActivity.awaitBanners() = waitUntil { bannerPages().childCount > 0 }

    /**
     * Null when nothing was started, so an assertion reports a mismatch instead of throwing.
     */
    private fun MainActivity.nextUrl(): String? = shadowOf(this).nextStartedActivity?.dataString

    @Test
    fun bannersFromServerAndSectionButtons() {
        val activity = launchApp().get()
        activity.awaitDestination(R.id.nav_home)
        activity.awaitBanners()
        // The server must supply three banners.
        assertEquals(3, activity.bannerPages().adapter!!.itemCount)

        activity.bannerPages().getChildAt(0).findViewById<View>(R.id.card_home_banner_item).performClick()
        assertEquals("https://example.com/banner/1", activity.nextUrl())

        // Each button must open its destination; popping back and waiting for home after each
        // keeps the next click on the home screen.
        mapOf(
            R.id.button_home_fragment_signs to R.id.nav_sign_category,
            R.id.button_home_fragment_traffic to R.id.nav_training_category,
            R.id.button_home_fragment_road to R.id.nav_test_category,
            R.id.button_home_fragment_test to R.id.nav_golden_question,
            R.id.button_home_fragment_help to R.id.nav_driver_license_dialog,
        ).forEach { (button, destination) ->
            activity.findViewById<View>(button).performClick()
            activity.awaitDestination(destination)
            activity.navHost().navController.popBackStack()
            activity.awaitDestination(R.id.nav_home)
        }
    }

    @Test
    fun bannerCardOpensPayLinkWithMessagingToken() {
        // The token reaches the messaging service before launch, and the pay link must carry it as
        // token=fcm-1.
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onNewToken("fcm-1")
        val activity = launchApp().get()
        activity.awaitDestination(R.id.nav_home)
        activity.awaitBanners()
        activity.findViewById<View>(R.id.card_home_fragment_banner).performClick()
        assertEquals("https://pay.example/pay?type=dlFile&token=fcm-1", activity.nextUrl())
    }

    @Test
    fun bannerLoadErrorRetries() {
        val activity = launchApp().get()
        val splash = activity.currentFragment() as SplashFragment
        // Splash's settings must load first; stopping the server earlier would fail at splash
        // instead of at the banners.
        waitUntil { (splash.viewModel.value as SplashViewModel).getSettingLoaded().value == true }
        TestServer.stop()
        try {
            activity.awaitDestination(R.id.nav_home)
            // The banner failure must show a snackbar with a retry action; the server restarts
            // before the click so the retry succeeds.
            val retry = snackbarAction(activity)
            TestServer.restart()
            retry.performClick()
            activity.awaitBanners()
            assertEquals(3, activity.bannerPages().adapter!!.itemCount)
        } finally {
            // Restarts again in case the try failed before its own restart; runCatching keeps an
            // error here from hiding the test's own result.
            runCatching { TestServer.restart() }
        }
    }
}
