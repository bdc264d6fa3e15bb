/*
 * Downloads an image or video with the system DownloadManager and then opens a viewer activity for
 * it. onStartCommand reads the URL and type from the intent extras, picks a file name, enqueues
 * the request into the app's external files directory, and registers a tracker for the
 * download-complete broadcast. The tracker's listener holds the download id, so only the matching
 * completion launches ImageActivity or VideoActivity with extras copied from the starting intent.
 * Both completion and error stop the service, and onDestroy unregisters the tracker.
 */
package com.dalteDor.push.ui

import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dalteDor.azmoonRahnamayi.R
import logging.Logger
import download.DownloadTracker

class DownloadService : Service() {

    /**
     * One tracker instance is used for every start command. It is registered as a broadcast
     * receiver in onStartCommand and unregistered in onDestroy.
     */
    private val tracker by lazy {
        DownloadTracker()
    }

    // ==============================================================
    //  ================= Service Life Cycle =========================
    // ==============================================================
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, the service is made foreground as soon as it is created, with a
            // notification on its own channel.
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
            startForeground(1, NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.ic_logo).build())
        }
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true)
        }
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, such as when the service is destroyed before any start command. Catching
            // it lets onDestroy still reach super.onDestroy().
            baseContext.unregisterReceiver(tracker)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val downloadUri = Uri.parse(intent?.extras?.getString(KEY_URL))
        val fileName = when {
            intent?.extras?.getString(KEY_TYPE) == TYPE_IMAGE -> {
                if (downloadUri.toString().contains(".jpg")) {
                    downloadUri.toString().substringAfterLast("/")
                } else "image.jpg"
            }
            intent?.extras?.getString(KEY_TYPE) == TYPE_VIDEO -> {
                if (downloadUri.toString().contains(".mp4")) {
                    downloadUri.toString().substringAfterLast("/")
                } else "video.mp4"
            }
            else -> ""
        }
        val request = DownloadManager.Request(downloadUri)
            .setAllowedOverRoaming(false)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(this, null, fileName)
        val downloadManager = baseContext.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)

        // Each start command sets a new listener carrying this request's id, so completion
        // broadcasts for other downloads are ignored.
        tracker.setListener(DownloadCompleteCallback(downloadId, this, intent, fileName))
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        baseContext.registerReceiver(tracker, intentFilter)

        // If the process is killed, the system restarts the service and delivers the last intent
        // again, which enqueues the download once more.
        return START_REDELIVER_INTENT
    }

    class DownloadCompleteCallback(
        private val downloadId: Long,
        private val service: DownloadService,
        private val intent: Intent?,
        private val fileName: String?
    ) : DownloadTracker.Listener {
        override fun onError() {
            Logger.log("Error in downloading file")
            service.stopSelf()
        }

        /**
         * A null id or a different download's id leaves the service running until its own
         * completion or an error.
         */
        override fun onComplete(id: Long?) {
            if (id != null) {
                if (downloadId == id) {
                    Logger.log("Complete Downloading file")
                    service.launchViewer(intent, fileName)
                    service.stopSelf()
                }
            }
        }
    }

    private fun launchViewer(intent: Intent?, fileName: String?) {

        // When the type is neither image nor video, no activity is opened, and the caller still
        // stops the service.
        if (intent?.extras?.getString(KEY_TYPE) == TYPE_IMAGE) {
            startImageActivity(intent, fileName)
        } else if (intent?.extras?.getString(KEY_TYPE) == TYPE_VIDEO) {
            startVideoActivity(intent, fileName)
        }
    }
    private fun startImageActivity(intent: Intent?, fileName: String?) {
        val newIntent = Intent(this@DownloadService, ImageActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK clears
            // the existing task before the viewer starts.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        newIntent.putExtra(KEY_LINK, intent?.extras?.getString(KEY_LINK))
        intent?.extras?.getString(KEY_BUTTON)?.let {
            // The string is converted with toBoolean, so only "true", in any letter case, gives
            // true.
            newIntent.putExtra(KEY_BUTTON, it.toBoolean())
        }
        intent?.extras?.getString(KEY_BUTTON_ACTION)?.let {
            // The button action value is forwarded to the viewer under the KEY_BUTTON_TEXT key.
            newIntent.putExtra(KEY_BUTTON_TEXT, it)
        }
        newIntent.putExtra(KEY_FILE_NAME, fileName)
        startActivity(newIntent)
    }


    private fun startVideoActivity(intent: Intent?, fileName: String?) {
        val newIntent = Intent(this@DownloadService, VideoActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Unlike the image viewer, only the link and file name are forwarded here, with no button
        // extras.
        newIntent.putExtra(KEY_LINK, intent?.extras?.getString(KEY_LINK))
        newIntent.putExtra(KEY_FILE_NAME, fileName)
        startActivity(newIntent)
    }

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_TYPE = "KEY_TYPE"
        const val TYPE_IMAGE = "TYPE_IMAGE"
        const val TYPE_VIDEO = "TYPE_VIDEO"
        const val KEY_LINK = "KEY_LINK"
        const val KEY_BUTTON = "KEY_BUTTON"
        const val KEY_BUTTON_ACTION = "KEY_BUTTON_ACTION"
        const val KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT"
        const val KEY_FILE_NAME = "KEY_FILE_NAME"
        private const val CHANNEL_ID = "downloads"
    }

}
