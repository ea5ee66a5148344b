/*
 * Whether a URL load targets a new window or the main frame.
 */
package app.library4

enum class RequestContext {
    NEW_WINDOW, MAIN_FRAME
}
