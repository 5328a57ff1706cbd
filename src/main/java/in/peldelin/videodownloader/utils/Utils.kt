/*
 * Helpers for reading the status bar height and reducing a URL to its registrable domain.
 */
package `in`.peldelin.videodownloader.utils

import android.content.Context
import android.net.Uri
import com.google.common.net.InternetDomainName

object Utils {

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's dimen by name and gives 0 when the resource is missing.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Registrable domain of a URL (https://m.youtube.com/x gives youtube.com); else its host. */
    fun getBaseDomain(url: String): String {
        // A scheme is added so Uri finds a host: "youtube.com/x" parses as host youtube.com.
        // Without a host the input comes back unchanged.
        val host = Uri.parse(if (url.contains("://")) url else "https://$url").host ?: return url
        return try {
            // Guava throws for hosts not under a public suffix, such as "localhost", and for IP
            // addresses; those fall back to the host.
            InternetDomainName.from(host).topPrivateDomain().toString()
        } catch (e: Exception) {
            host
        }
    }
}
