/*
 * BroadcastReceiver that, for each broadcast, looks up the download id's row through
 * DownloadManager. It calls onComplete with the id when that row's status is STATUS_SUCCESSFUL and
 * onError otherwise. The listener comes from setListener; until one is set, the query still runs
 * but nothing is reported.
 */
package download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives DownloadManager's completion broadcasts and tells its listener how the download ended. */
class DownloadTracker : BroadcastReceiver() {
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Falls back to -1 when the extra is absent; no row then matches, moveToFirst returns
        // false and onError follows.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // use closes the cursor even if reading the status column throws.
        val succeeded = manager.query(DownloadManager.Query().setFilterById(id)).use {
            it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
        }
        // Every status other than successful, pending and running included, is reported through
        // onError.
        if (succeeded) listener?.onComplete(id) else listener?.onError()
    }

    interface Listener {
        fun onError()

        fun onComplete(id: Long?)
    }
}
