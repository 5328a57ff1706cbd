/*
 * Stores visited pages in visited_pages in history.db, listed newest first by id. Adding a page
 * first deletes any rows with the same link and then inserts a new row, so each link appears once,
 * at its latest visit.
 */
package `in`.peldelin.videodownloader.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Browsing history: the pages seen in the browser.
 */
class HistorySQLite(context: Context) : SQLiteOpenHelper(context, "history.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // title and link may be null; the AUTOINCREMENT id alone gives the recency order.
        db.execSQL("CREATE TABLE visited_pages (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, link TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun addPageToHistory(page: VisitedPage) {
        // A page without a link is not stored.
        val link = page.link ?: return
        // A page seen again moves to the top instead of being listed twice.
        deleteFromHistory(link)
        val values = ContentValues()
        values.put("title", page.title)
        values.put("link", link)
        // The new id is higher than any earlier one, which is what puts the page first under "id
        // DESC".
        writableDatabase.insert("visited_pages", null, values)
    }

    /** All stored pages, newest first. */
    fun getAllVisitedPages(): List<VisitedPage> {
        val pages = ArrayList<VisitedPage>()
        // use closes the cursor even when reading throws.
        readableDatabase.query("visited_pages", arrayOf("title", "link"), null, null, null, null, "id DESC").use {
            while (it.moveToNext()) {
                pages.add(VisitedPage().apply { title = it.getString(0); link = it.getString(1) })
            }
        }
        return pages
    }

    fun deleteFromHistory(link: String) {
        writableDatabase.delete("visited_pages", "link = ?", arrayOf(link))
    }

    fun clearHistory() {
        // A null where clause deletes every row.
        writableDatabase.delete("visited_pages", null, null)
    }
}
