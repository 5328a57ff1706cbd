/*
 * Keeps each DownloadInfo as one row of the downloads table in downloads.db. DownloadEngine reads
 * every row with all() when it is built, inserts a row when a download is added, updates it on
 * each status change and deletes it on cancel. insert and update share one column mapping from
 * values, and all reads rows back by column position in id order.
 */
package `in`.peldelin.videodownloader.core.model

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The downloads table; values always go in as parameters. */
class DownloadDatabase(context: Context) : SQLiteOpenHelper(context, "downloads.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // status holds DownloadInfo's STATUS_ codes, and total_bytes stays -1 while the length is
        // unknown; AUTOINCREMENT ids are what insert hands back for DownloadInfo.id.
        db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL, " +
                "file_name TEXT NOT NULL, dir_path TEXT NOT NULL, site TEXT NOT NULL, status INTEGER NOT NULL, " +
                "total_bytes INTEGER NOT NULL, downloaded_bytes INTEGER NOT NULL)")
    }

    /**
     * Holds no steps, so the table stays as it was created at version 1.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * id and speed are left out: SQLite assigns id, and speed is only kept in memory.
     */
    private fun values(info: DownloadInfo) = ContentValues().apply {
        put("url", info.url)
        put("file_name", info.fileName)
        put("dir_path", info.dirPath)
        put("site", info.site)
        put("status", info.status)
        put("total_bytes", info.totalBytes)
        put("downloaded_bytes", info.downloadedBytes)
    }

    fun insert(info: DownloadInfo): Long = writableDatabase.insert("downloads", null, values(info))

    fun update(info: DownloadInfo) {
        // Matches on info.id, so the row must have been inserted and its id set first; with an id
        // of 0 no row matches.
        writableDatabase.update("downloads", values(info), "id = ?", arrayOf(info.id.toString()))
    }

    fun delete(id: Long) {
        writableDatabase.delete("downloads", "id = ?", arrayOf(id.toString()))
    }

    fun all(): List<DownloadInfo> =
        readableDatabase.rawQuery("SELECT id, url, file_name, dir_path, site, status, total_bytes, downloaded_bytes FROM downloads ORDER BY id", null).use { c ->
            val list = ArrayList<DownloadInfo>()
            while (c.moveToNext()) {
                // Indices follow the SELECT list order; speed is not stored, so every loaded item
                // starts at 0.
                list.add(DownloadInfo(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                    c.getInt(5), c.getLong(6), c.getLong(7)))
            }
            list
        }
}
