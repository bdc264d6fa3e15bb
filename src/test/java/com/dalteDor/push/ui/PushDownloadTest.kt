/*
 * Follows an image or video push from its arrival to its viewer screen. The push reaches the app
 * either as a Firebase message or as extras on MainActivity's launch intent, and the app then
 * starts DownloadService. runDownload does the download manager's part: it fetches the single
 * request's URL from the test server into the requested destination and broadcasts completion. The
 * service must then stop itself and open ImageActivity or VideoActivity, whose link action and
 * close button are checked. served reads the same file straight from the server so the downloaded
 * bytes can be compared.
 */
package com.dalteDor.push.ui

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.VideoView
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.TestServer
import com.dalteDor.trafficRegulations.firebase.AppFirebaseMessagingService
import com.dalteDor.trafficRegulations.main.presentation.MainActivity
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushDownloadTest {
    @get:Rule
    val rule = AppRule()

    private val app = RuntimeEnvironment.getApplication()

    /** Runs the DownloadService the app asked for, then plays the system's download of its one request. */
    private fun runDownload(): Pair<DownloadService, File> {
        // The service intent is taken from the shadow queue, so the push handling must already
        // have started it; startCommand(0, 1) runs onStartCommand with flags 0 and start id 1.
        val started = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(DownloadService::class.java, started).create().startCommand(0, 1).get()
        val manager = app.getSystemService(DownloadManager::class.java)
        // The service must have enqueued exactly one request; its id ties the shadow request to
        // the completion broadcast below.
        val id = manager.query(DownloadManager.Query()).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
        }
        val request = shadowOf(shadowOf(manager).getRequest(id))
        // The shadow download manager writes no file, so the parent directory is made here and the
        // next line copies the server's bytes to the destination itself.
        val file = File(request.destination.path!!).apply { parentFile!!.mkdirs() }
        URL(request.uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        // The status is set before the broadcast, so any completion handler that looks up the
        // request finds it successful.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Idling the main looper delivers the broadcast, after which the service must have stopped
        // itself.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
        return service to file
    }

    /**
     * Fetches the file directly from the test server, giving the bytes the download must match.
     */
    private fun served(name: String) = URL(TestServer.server.baseUrl() + "files/" + name).readBytes()

    @Test
    fun imageMessageIsDownloadedAndShown() {
        // The message goes through onMessageReceived, as a delivered push would, with its url
        // pointing at the test server's push.png.
        val messaging = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        messaging.onMessageReceived(RemoteMessage(bundleOf("type" to "IMAGE", "url" to TestServer.server.baseUrl() + "files/push.png",
            "link" to "https://offer.test/", "button" to "true", "buttonText" to "See the offer")))
        val (service, file) = runDownload()
        // The service must run in the foreground with its notification on a channel that has been
        // registered.
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId))
        assertArrayEquals(served("push.png"), file.readBytes())

        // Completing the download is what opens the viewer, so the next started activity must be
        // ImageActivity.
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, viewer.component?.className)
        val screen = Robolectric.buildActivity(ImageActivity::class.java, viewer).setup()
        val activity = screen.get()
        val bitmap = (activity.findViewById<ImageView>(R.id.image_controls_image).drawable as BitmapDrawable).bitmap
        // The image view must hold a bitmap decoded at 64 by 64 pixels.
        assertEquals(listOf(64, 64), listOf(bitmap.width, bitmap.height))
        val button = activity.findViewById<Button>(R.id.button_controls_action)
        assertEquals(listOf(true, "See the offer"), listOf(button.isShown, button.text.toString()))
        // The action button opens the link; pausing afterwards must start nothing more, so leaving
        // the screen adds no second intent.
        button.performClick()
        assertEquals("https://offer.test/", shadowOf(app).nextStartedActivity.dataString)
        screen.pause()
        assertNull(shadowOf(app).nextStartedActivity)

        // the close button leaves without the link
        Robolectric.buildActivity(ImageActivity::class.java, viewer).setup().apply { get().findViewById<View>(R.id.button_controls_close).performClick() }.pause()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun notificationVideoIsDownloadedAndPlayed() {
        // Here the push arrives as extras on MainActivity's launch intent rather than through the
        // messaging service, and the same download path must follow.
        val extras = Intent(app, MainActivity::class.java).putExtra("type", "VIDEO")
            .putExtra("url", TestServer.server.baseUrl() + "files/clip.mp4").putExtra("link", "https://offer.test/")
        Robolectric.buildActivity(MainActivity::class.java, extras).setup()
        val (_, file) = runDownload()
        assertArrayEquals(served("clip.mp4"), file.readBytes())

        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, viewer.component?.className)
        val screen = Robolectric.buildActivity(VideoActivity::class.java, viewer).setup()
        val activity = screen.get()
        val video = shadowOf(activity.findViewById<VideoView>(R.id.video_controls_video))
        // The video view must play the downloaded file by its path.
        assertEquals(file.path, video.videoPath)
        // Firing the completion listener by hand plays out the end of the video, which must open
        // the link.
        video.onCompletionListener.onCompletion(null)
        assertEquals("https://offer.test/", shadowOf(app).nextStartedActivity.dataString)
        screen.pause()
        assertNull(shadowOf(app).nextStartedActivity)

        // A fresh screen from the same intent; closing it must start nothing, even on pause.
        Robolectric.buildActivity(VideoActivity::class.java, viewer).setup().apply { get().findViewById<View>(R.id.button_video_controls_close).performClick() }.pause()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
