/*
 * Holds one compile-time constant, a splash timeout stored as the string "4000".
 */
package `in`.peldelin.videodownloader.data

object Constants {
    const val SPLASH_SCREEN_TIMEOUT = "4000"
}
