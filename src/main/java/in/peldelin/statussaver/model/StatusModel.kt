package `in`.peldelin.statussaver.model

// path: a file path (saved statuses) or a document URI string (statuses in the picked tree).
class StatusModel(val path: String)
