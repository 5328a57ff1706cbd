package `in`.peldelin.videodownloader.core.exception

/** Thrown when the download folder has too little free space for the chosen video. */
class FreeSpaceException(message: String) : Exception(message)
