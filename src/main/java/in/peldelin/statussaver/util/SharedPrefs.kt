package `in`.peldelin.statussaver.util

import android.content.Context
import java.util.Locale

object SharedPrefs {
    private fun prefs(context: Context) = context.getSharedPreferences("status_saver", Context.MODE_PRIVATE)

    // The document tree the user picked for the status folder; "" until one is picked.
    fun getWATree(context: Context): String? = prefs(context).getString("wa_tree", "")

    /**
     * apply() writes in the background, but a read right after it already sees the new value.
     */
    fun setWATree(context: Context, tree: String) = prefs(context).edit().putString("wa_tree", tree).apply()

    /**
     * The device language is used when no language is stored.
     */
    fun getLang(context: Context): String = prefs(context).getString("lang", Locale.getDefault().language)!!
}
