/*
 * Maps download messages to keys; only the storage permission key ends in Android.
 */
package app.library2

enum class DownloadStrings(val key: String) {
    DOWNLOAD_NOT_ALLOWED("downloadNotAllowed"),
    DOWNLOAD_COMPLETED("downloadCompleted"),
    STORAGE_PERMISSION_MESSAGE("storagePermissionRequiredAndroid"),
    OPEN_SETTINGS("openSettings")
}
