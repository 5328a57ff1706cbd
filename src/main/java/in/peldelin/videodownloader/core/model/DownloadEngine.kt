package `in`.peldelin.videodownloader.core.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import `in`.peldelin.videodownloader.core.model.DownloadInfo.Companion.STATUS_COMPLETED
import `in`.peldelin.videodownloader.core.model.DownloadInfo.Companion.STATUS_FAILED
import `in`.peldelin.videodownloader.core.model.DownloadInfo.Companion.STATUS_PAUSED
import `in`.peldelin.videodownloader.core.model.DownloadInfo.Companion.STATUS_RUNNING
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * Stores downloads in SQLite and runs each one as an HTTP download on its own thread into the
 * download folder of Settings. A stopped download goes on with a Range request from the bytes
 * already in its file.
 */
class DownloadEngine private constructor(private val context: Context) {

    /**
     * One per started download. The download thread reads stopped and connection while stop()
     * writes them, so both are volatile.
     */
    private class Job {
        @Volatile var stopped = false
        @Volatile var connection: HttpURLConnection? = null
    }

    private val database = DownloadDatabase(context)
    /**
     * Loaded once from the database. Every read or change of the list holds its lock.
     */
    private val items = database.all().toMutableList()
    /**
     * An id has a job only while its thread is meant to run. putIfAbsent in start() keeps a second
     * thread from starting for the same id.
     */
    private val jobs = ConcurrentHashMap<Long, Job>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Copies of all downloads, in the order they were added; set on the main thread. */
    val downloads = MutableLiveData<List<DownloadInfo>>()

    /**
     * Observers get the stored list before any download changes it.
     */
    init {
        publish()
    }

    /**
     * The folder saved under downloadLocation in settings, or else Videodownloader in the public
     * Download folder.
     */
    fun downloadDir(): File = File(
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("downloadLocation", null)
            ?: File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Videodownloader").path
    )

    /** Every change is posted on its own, so observers see each status a download passes. */
    fun publish() {
        // The copies are made under the lock, so the main thread never sees an item that a
        // download thread is changing.
        val copies = synchronized(items) { items.map { it.copy() } }
        mainHandler.post { downloads.value = copies }
    }

    fun add(url: String, fileName: String, site: String) {
        val dir = downloadDir()
        // Runs of characters not allowed in file names, and runs of whitespace, become one space.
        // For example "a/b:c" gives "a b c". An empty result gives "video".
        val name = fileName.replace(Regex("[\\\\/:*?\"<>|\\s]+"), " ").trim().ifEmpty { "video" }
            .let {
                // A video file's extension stays; any other name, "Ep. 2 Bar Beach" too, gets .mp4.
                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.substringAfterLast('.', "").lowercase())
                if (type?.startsWith("video/") == true) it else "$it.mp4"
            }
        // Under the lock, so two adds cannot pick the same name. A name counts as taken if the
        // file exists or a listed download will write it. For example "clip.mp4" gives "clip
        // (1).mp4", then "clip (2).mp4".
        val info = synchronized(items) {
            var file = File(dir, name)
            var n = 1
            while (file.exists() || items.any { it.dirPath == dir.path && it.fileName == file.name }) {
                file = File(dir, "${name.substringBeforeLast('.')} (${n++}).${name.substringAfterLast('.')}")
            }
            DownloadInfo(url = url, fileName = file.name, dirPath = dir.path, site = site).also {
                // The id must be set before start(), because jobs are keyed by id.
                it.id = database.insert(it)
                items.add(it)
            }
        }
        start(info)
    }

    private fun find(id: Long) = synchronized(items) { items.firstOrNull { it.id == id } }

    private fun start(info: DownloadInfo) {
        val job = Job()
        // Already running: nothing to do.
        if (jobs.putIfAbsent(info.id, job) != null) return
        info.status = STATUS_RUNNING
        info.speed = 0
        database.update(info)
        publish()
        Thread { download(info, job) }.start()
    }

    private fun download(info: DownloadInfo, job: Job) {
        var result = STATUS_FAILED
        try {
            val file = File(info.dirPath, info.fileName)
            file.parentFile?.mkdirs()
            // A resume starts from the bytes already on disk.
            var downloaded = if (file.exists()) file.length() else 0
            val connection = URL(info.url).openConnection() as HttpURLConnection
            job.connection = connection
            if (downloaded > 0) connection.setRequestProperty("Range", "bytes=$downloaded-")
            val code = connection.responseCode
            // Error responses end up as STATUS_FAILED through the catch below.
            if (code >= 400) throw IOException("HTTP $code")
            // A server that ignores the Range header sends the whole file again.
            val append = code == HttpURLConnection.HTTP_PARTIAL
            if (!append) downloaded = 0
            val length = connection.contentLengthLong
            // A 206 response gives the length of the rest. For example, 4,000 bytes on disk and a
            // length of 6,000 give a total of 10,000. The total is -1 when the length is unknown.
            val total = if (length >= 0) downloaded + length else -1
            // Stopped while connecting: leave the state that pause or cancel wrote.
            if (job.stopped) return
            info.downloadedBytes = downloaded
            info.totalBytes = total
            publish()
            connection.inputStream.use { input ->
                FileOutputStream(file, append).use { output ->
                    val buffer = ByteArray(8192)
                    var lastTime = System.currentTimeMillis()
                    var lastBytes = downloaded
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1 || job.stopped) break
                        output.write(buffer, 0, read)
                        info.downloadedBytes += read
                        val now = System.currentTimeMillis()
                        if (now - lastTime >= 500) {
                            // Bytes per second over at least 500 ms. For example, 600,000 bytes in
                            // 500 ms gives 1,200,000.
                            info.speed = (info.downloadedBytes - lastBytes) * 1000 / (now - lastTime)
                            lastTime = now
                            lastBytes = info.downloadedBytes
                            publish()
                        }
                    }
                }
            }
            connection.disconnect()
            // With no known length, any end of the stream counts as complete. A short read against
            // a known total stays failed.
            if (total < 0 || info.downloadedBytes >= total) result = STATUS_COMPLETED
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Pause and cancel have saved the state already, and a resumed download runs on a new job.
        if (job.stopped) return
        info.status = result
        info.speed = 0
        database.update(info)
        // The job is removed so a later resume or retry can start a new one.
        jobs.remove(info.id)
        publish()
    }

    private fun stop(id: Long) {
        // The job is removed first, so start() can add a new one while the old thread is still
        // exiting.
        val job = jobs.remove(id) ?: return
        job.stopped = true
        // Closing the connection ends a read that waits for data; not on the main thread.
        Thread { job.connection?.disconnect() }.start()
    }

    fun pause(id: Long) {
        val info = find(id) ?: return
        // Only a running download can be paused.
        if (info.status != STATUS_RUNNING) return
        info.status = STATUS_PAUSED
        info.speed = 0
        database.update(info)
        stop(id)
        publish()
    }

    /** Resumes a paused download or retries a failed one. */
    fun resume(id: Long) {
        val info = find(id) ?: return
        if (info.status == STATUS_PAUSED || info.status == STATUS_FAILED) start(info)
    }

    fun cancel(id: Long, withFile: Boolean) {
        val info = find(id) ?: return
        stop(id)
        synchronized(items) { items.remove(info) }
        database.delete(id)
        // A completed file is kept unless withFile is set. An unfinished file is always deleted.
        if (withFile || info.status != STATUS_COMPLETED) File(info.dirPath, info.fileName).delete()
        publish()
    }

    fun pauseAllDownloads() {
        // The ids are taken under the lock. pause() skips any download that is not running.
        synchronized(items) { items.map { it.id } }.forEach { pause(it) }
    }

    /** Resumes failed downloads, and paused ones too unless [ignorePaused]. */
    fun resumeDownloads(ignorePaused: Boolean) {
        // The list is built under the lock, and start() runs outside it.
        synchronized(items) { items.filter { it.status == STATUS_FAILED || (!ignorePaused && it.status == STATUS_PAUSED) } }
            .forEach { start(it) }
    }

    /** Reloads the stored downloads and starts again those left running when the app stopped. */
    fun restoreDownloads() {
        val running = synchronized(items) {
            // Items that still have a job keep their object, because their thread writes to it.
            // All others are read fresh from the table.
            val stored = database.all().map { s -> items.firstOrNull { it.id == s.id && jobs.containsKey(it.id) } ?: s }
            items.clear()
            items.addAll(stored)
            // Running in the table but with no job: left running when the process ended.
            items.filter { it.status == STATUS_RUNNING && !jobs.containsKey(it.id) }
        }
        running.forEach { start(it) }
        publish()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: DownloadEngine? = null

        /**
         * One engine per application context. A different application context gets a new engine.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DownloadEngine {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: DownloadEngine(app).also { instance = it }
        }
    }
}
