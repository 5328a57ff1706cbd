/*
 * Mirrors DownloadEngine's download list into system notifications. startUpdate observes that
 * list, and each change runs update, which keeps each download's last status in lastStatus to tell
 * a running download from one that has just stopped. makeNotifyChans creates both channels, which
 * must exist before notifications on them can show on Android 8 and later. getInstance keeps one
 * notifier bound to the application context.
 */
package `in`.peldelin.videodownloader.core

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import `in`.peldelin.videodownloader.core.model.DownloadEngine
import `in`.peldelin.videodownloader.core.model.DownloadInfo

/** Shows a progress notification for each running download and one when it finishes or fails. */
class DownloadNotifier private constructor(private val context: Context) {

    private val manager = NotificationManagerCompat.from(context)
    /**
     * Maps each download id to the status seen at the previous update; its keys are also the ids
     * that may still have a notification.
     */
    private val lastStatus = HashMap<Long, Int>()

    fun makeNotifyChans() {
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_PROGRESS, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName("Download progress").build()
        )
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_FINISHED, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Finished downloads").build()
        )
    }

    fun startUpdate() {
        // observeForever has no lifecycle owner, so the observer stays registered; each call to
        // startUpdate adds another one.
        DownloadEngine.getInstance(context).downloads.observeForever { list -> update(list) }
    }

    @SuppressLint("MissingPermission")
    private fun update(list: List<DownloadInfo>) {
        (lastStatus.keys - list.map { it.id }.toSet()).forEach {
            lastStatus.remove(it)
            manager.cancel(it.toInt())
        }
        for (info in list) {
            // put returns the status from the previous update, or null for a new id, so a download
            // first seen already stopped gets no notification.
            val previous = lastStatus.put(info.id, info.status)
            val builder = when {
                // A running download gets an ongoing progress bar, indeterminate while the total
                // size is unknown (totalBytes <= 0); a percent of 42 shows as "42%".
                info.status == DownloadInfo.STATUS_RUNNING ->
                    NotificationCompat.Builder(context, CHANNEL_PROGRESS)
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentTitle(info.fileName)
                        .setContentText("${info.percent}%")
                        .setProgress(100, info.percent, info.totalBytes <= 0)
                        .setOngoing(true)
                        .setOnlyAlertOnce(true)
                // A download that has just left running for any state but paused gets a finish
                // notice: "Download finished" when completed, "Download failed" for any other
                // status.
                previous == DownloadInfo.STATUS_RUNNING && info.status != DownloadInfo.STATUS_PAUSED ->
                    NotificationCompat.Builder(context, CHANNEL_FINISHED)
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle(info.fileName)
                        .setContentText(if (info.status == DownloadInfo.STATUS_COMPLETED) "Download finished" else "Download failed")
                        .setAutoCancel(true)
                // Running to paused removes the progress notification and posts no new one.
                previous == DownloadInfo.STATUS_RUNNING -> {
                    manager.cancel(info.id.toInt())
                    continue
                }
                else -> continue
            }
            // The download id is the notification id, so each download has one notification that
            // later updates replace.
            manager.notify(info.id.toInt(), builder.build())
        }
    }

    companion object {
        private const val CHANNEL_PROGRESS = "download_progress"
        private const val CHANNEL_FINISHED = "download_finished"

        @SuppressLint("StaticFieldLeak")
        private var instance: DownloadNotifier? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DownloadNotifier {
            val app = context.applicationContext
            // The instance is reused only while it holds the same application context; otherwise a
            // new one replaces it.
            return instance?.takeIf { it.context === app } ?: DownloadNotifier(app).also { instance = it }
        }
    }
}
