/*
 * Lists four image sizes, each carrying a lowercase string key that matches its name.
 */
package app.library

enum class ImageSize(val key: String) {
    THUMBNAIL(key = "thumbnail"),
    MEDIUM(key = "medium"),
    LARGE(key = "large"),
    FULL(key = "full")
}
