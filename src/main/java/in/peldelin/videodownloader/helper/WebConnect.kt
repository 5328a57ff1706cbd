/*
 * Turns the search bar's text into an address and opens it in a new browser window. Text that is a
 * web address is used as typed, with https added when no scheme is given; any other text is
 * URL-encoded onto the search URL of the engine saved in the settings.
 */
package `in`.peldelin.videodownloader.helper

import android.content.Context
import android.util.Patterns
import android.widget.EditText
import `in`.peldelin.videodownloader.activities.MainActivity
import java.net.URLEncoder

/** Opens the search bar's text: a URL as it is, other text as a search on the saved engine. */
class WebConnect(private val textBox: EditText, private val activity: MainActivity) {

    fun connect() {
        val text = textBox.text.toString().trim()
        // Blank input opens nothing.
        if (text.isEmpty()) return
        val url = if (Patterns.WEB_URL.matcher(text).matches()) {
            if (text.startsWith("http://") || text.startsWith("https://")) text else "https://$text"
        } else {
            // A missing or unknown saved name falls through to Google.
            val engine = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("searchEngine", "Google")
            val base = when (engine) {
                "Bing" -> "https://www.bing.com/search?q="
                "Ask" -> "https://www.ask.com/web?q="
                "Yahoo" -> "https://search.yahoo.com/search?p="
                "Baidu" -> "https://www.baidu.com/s?wd="
                "Yandex" -> "https://yandex.com/search/?text="
                else -> "https://www.google.com/search?q="
            }
            // Form encoding turns "funny cats" into "funny+cats".
            base + URLEncoder.encode(text, "UTF-8")
        }
        // Every call opens a new window instead of reusing the current one.
        activity.browserManager.newWindow(url)
    }
}
