/*
 * Tests MainActivity's in-app update flow against Play's FakeAppUpdateManager. The fake reports an
 * available update, is swapped into the activity during creation, and the test then plays out user
 * and download events on it. A finished download must show a restart snackbar that completes the
 * install. A cancelled download or a cancelled activity result must unregister the install
 * listener. The counting subclass records how many times the activity unregisters.
 */
package com.dalteDor.trafficRegulations.main.presentation

import android.app.Activity
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import com.dalteDor.trafficRegulations.waitUntil

@RunWith(RobolectricTestRunner::class)
class UpdateFlowTest {
    @get:Rule
    val rule = AppRule()

    /** Play's fake manager, counting how often the activity unregisters. */
    private val manager = object : FakeAppUpdateManager(RuntimeEnvironment.getApplication()) {
        // Counts the calls without checking which listener is passed.
        var unregistered = 0
        override fun unregisterListener(listener: InstallStateUpdatedListener) {
            unregistered++
            super.unregisterListener(listener)
        }
    }

    /** Launches the app with an update available; the fake replaces the injected manager right after injection. */
    private fun launchWithUpdate(): MainActivity {
        // The fake is given available version code 2.
        manager.setUpdateAvailable(2)
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The context-available listener runs during creation, so the activity's update check,
        // which the dialog wait below depends on, uses the fake.
        controller.get().addOnContextAvailableListener { controller.get().appUpdateManager = manager }
        val activity = controller.setup().get()
        // The confirmation dialog appears once the activity has requested the update.
        waitUntil { manager.isConfirmationDialogVisible }
        return activity
    }

    @Test
    fun flexibleUpdateDownloadsThenRestartCompletesIt() {
        val activity = launchWithUpdate()
        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        val restart = snackbarAction(activity)
        assertEquals(activity.getString(R.string.message_update_downloaded), snackbarText(activity))
        restart.performClick()
        assertTrue(manager.isInstallSplashScreenVisible)
        // Completing the install must unregister the listener exactly once.
        assertEquals(1, manager.unregistered)
    }

    @Test
    fun cancelOrFailedResultUnregisters() {
        val activity = launchWithUpdate()
        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.userCancelsDownload()
        // Cancelling the download on its own unregisters once.
        waitUntil { manager.unregistered == 1 }
        // An OK result for request code 2000 must not unregister again, while a cancelled one
        // must.
        shadowOf(activity).callOnActivityResult(2000, Activity.RESULT_OK, null)
        assertEquals(1, manager.unregistered)
        shadowOf(activity).callOnActivityResult(2000, Activity.RESULT_CANCELED, null)
        assertEquals(2, manager.unregistered)
    }
}
