/*
 * Covers home's dialogs and drawer. The driver licence dialog validates a national code and then
 * opens an SMS. Back on home opens a rate dialog whose buttons open the store or finish the
 * activity. The drawer's menu items open the store, a share chooser and a support link. Each test
 * starts from home and reads outgoing intents from the activity's shadow, one per expected launch.
 * The drawer test also checks that leaving home locks the drawer closed.
 */
package com.dalteDor.trafficRegulations.home.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.currentFragment
import com.dalteDor.trafficRegulations.launchApp
import com.dalteDor.trafficRegulations.main.presentation.MainActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Launches a fresh app and waits for splash to hand over to home before any click.
     */
    private fun home(): MainActivity = launchApp().get().also { it.awaitDestination(R.id.nav_home) }

    /**
     * Each call consumes one started intent, so calls must come in the same order as the launches
     * they check.
     */
    private fun MainActivity.nextIntent(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Both the rate button and the rate menu item must open this package's store page, pinned to
     * the store app's package.
     */
    private fun MainActivity.assertStoreOpened() = nextIntent().let {
        assertEquals("https://play.google.com/store/apps/details?id=$packageName", it.dataString)
        assertEquals("com.android.vending", it.`package`)
    }

    @Test
    fun driverLicenseDialogChecksNationalCodeThenOpensSms() {
        val activity = home()
        activity.findViewById<View>(R.id.button_home_fragment_help).performClick()
        activity.awaitDestination(R.id.nav_driver_license_dialog)
        val view = activity.currentFragment().requireView()
        val layout = view.findViewById<TextInputLayout>(R.id.layout_driver_license_dialog_national_code)
        val send = view.findViewById<View>(R.id.button_driver_license_dialog_send)
        // Sets the field, presses send and returns the error the layout then shows.
        fun sendCode(code: String): CharSequence? {
            view.findViewById<EditText>(R.id.edit_driver_license_dialog_national_code).setText(code)
            send.performClick()
            return layout.error
        }
        // A single space counts as empty rather than invalid; nine digits gives the invalid error.
        assertEquals(activity.getString(R.string.message_error_empty_national_code), sendCode(" "))
        assertEquals(activity.getString(R.string.message_error_invalid_national_code), sendCode("123456789"))
        // A ten-digit code passes: an SMS to a fixed number is opened with the code as its body,
        // and the dialog closes back to home.
        sendCode("0012345678")
        val sms = activity.nextIntent()
        assertEquals(Intent.ACTION_VIEW, sms.action)
        assertEquals(Uri.parse("sms:1101202010"), sms.data)
        assertEquals("0012345678", sms.getStringExtra("sms_body"))
        activity.awaitDestination(R.id.nav_home)
    }

    @Test
    fun backOpensRateDialogWhoseRateOpensStoreAndLaterFinishes() {
        val activity = home()
        // Back on home does not leave the app but opens the rate dialog first.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.awaitDestination(R.id.nav_rate_app_dialog)
        activity.currentFragment().requireView().findViewById<View>(R.id.button_rate_app_dialog_rate).performClick()
        // Rating opens the store and returns to home, so a second back opens the dialog again.
        activity.assertStoreOpened()
        activity.awaitDestination(R.id.nav_home)

        activity.onBackPressedDispatcher.onBackPressed()
        activity.awaitDestination(R.id.nav_rate_app_dialog)
        activity.currentFragment().requireView().findViewById<View>(R.id.button_rate_app_dialog_later).performClick()
        // Later finishes the activity instead of returning home.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerItemsOnHomeOnly() {
        val activity = home()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // On home the start drawer must be unlocked.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))
        val menu = activity.findViewById<NavigationView>(R.id.nav_view_main).menu

        menu.performIdentifierAction(R.id.action_rate, 0)
        activity.assertStoreOpened()

        menu.performIdentifierAction(R.id.action_share, 0)
        val chooser = activity.nextIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent is wrapped in a chooser; its stream must be a file provider URI, and
        // banner.jpg must already be written under the cache's images folder.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.message_share_text, activity.getString(R.string.link_download)),
            share.getStringExtra(Intent.EXTRA_TEXT))
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.dalteDor.azmoonRahnamayi.fileProvider", stream.authority)
        assertTrue(File(activity.cacheDir, "images/banner.jpg").length() > 0)

        menu.performIdentifierAction(R.id.action_support, 0)
        assertEquals("http://www.telegram.me/sample_helpdesk", activity.nextIntent().dataString)

        // Once another destination is shown, the drawer must be locked closed.
        activity.findViewById<View>(R.id.button_home_fragment_signs).performClick()
        activity.awaitDestination(R.id.nav_sign_category)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
    }
}
