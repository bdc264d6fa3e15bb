/*
 * Tests the start from splash to home. A first launch shows splash with a version text, stores the
 * server's settings in AppPreferences and an init token in the "com.core.authentication"
 * preferences; a second launch must keep that token. A second test stops the server to check that
 * splash shows the network error snackbar and stays put until retry succeeds. snackbarAction and
 * snackbarText are shared with the update flow tests.
 */
package com.dalteDor.trafficRegulations.main.presentation

import android.content.Context
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.settings.prefs.AppPreferences
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.Application
import com.dalteDor.trafficRegulations.TestServer
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.destination
import com.dalteDor.trafficRegulations.launchApp
import com.dalteDor.trafficRegulations.texts
import com.dalteDor.trafficRegulations.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = AppRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Returns the stored token, or an empty string when none is saved.
     */
    private fun initToken() =
        context.getSharedPreferences("com.core.authentication", 0).getString("KEY_INIT_TOKEN", "")!!

    @Test
    fun splashGoesHomeStoringSettingsAndTokenKeptOnSecondStart() {
        val controller = launchApp()
        val activity = controller.get()
        assertEquals(R.id.nav_splash, activity.destination())
        // The version text must be visible while splash is shown, before the wait for home.
        assertTrue(texts(activity.window.decorView).contains("3.0.5-p"))
        activity.awaitDestination(R.id.nav_home)
        assertTrue((activity.application as Application).isInitialized)
        val preferences = AppPreferences(context)
        assertEquals(25000, preferences.testPrice)
        assertEquals(1733900000000L, preferences.timestamp)
        val token = initToken()
        // The token must be 64 lowercase hex characters; the token itself is the message on
        // failure.
        assertTrue(token, token.matches(Regex("[0-9a-f]{64}")))

        // The first activity is fully destroyed before the second launch, so an unchanged token
        // must come from stored preferences.
        controller.pause().stop().destroy()
        launchApp().get().awaitDestination(R.id.nav_home)
        assertEquals(token, initToken())
    }

    @Test
    fun serverDownShowsErrorAndRetryGoesHome() {
        TestServer.stop()
        try {
            val activity = launchApp().get()
            // With the server down, splash must show the network error and stay on splash.
            val retry = snackbarAction(activity)
            assertEquals(context.getString(R.string.message_error_network), snackbarText(activity))
            assertEquals(R.id.nav_splash, activity.destination())
            TestServer.restart()
            // Retry is clicked only after the restart, so it can reach the server.
            retry.performClick()
            activity.awaitDestination(R.id.nav_home)
        } finally {
            runCatching { TestServer.restart() }
        }
    }
}

/** Waits for the snackbar's action and returns it. */
fun snackbarAction(activity: MainActivity): TextView {
    // The snackbar appears asynchronously, so its action may be missing or hidden at first;
    // waiting for isShown keeps the view from being returned too early.
    waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)?.isShown == true }
    return activity.findViewById(com.google.android.material.R.id.snackbar_action)
}

fun snackbarText(activity: MainActivity): String =
    activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
