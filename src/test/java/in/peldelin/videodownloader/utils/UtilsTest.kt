/*
 * Checks that Utils.getBaseDomain drops the scheme, subdomains, path and port, keeps two-label
 * suffixes such as co.uk, works without a scheme, and returns an IP address whole.
 */
package `in`.peldelin.videodownloader.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun baseDomainIsTheRegistrableDomain() {
        assertEquals("youtube.com", Utils.getBaseDomain("https://m.youtube.com/x"))
        assertEquals("youtube.com", Utils.getBaseDomain("youtube.com/watch?v=1"))
        assertEquals("bbc.co.uk", Utils.getBaseDomain("https://www.bbc.co.uk/news"))
        assertEquals("127.0.0.1", Utils.getBaseDomain("http://127.0.0.1:8080/a"))
    }
}
