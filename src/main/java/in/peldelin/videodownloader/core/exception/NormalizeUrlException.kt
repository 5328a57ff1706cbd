package `in`.peldelin.videodownloader.core.exception

/** Thrown when a download URL is not a usable http(s) address. */
class NormalizeUrlException(message: String) : Exception(message)
