/*
 * Path fragments that CmsUrlFilter looks for in CMS URLs.
 */
package app.library4

enum class IllPath(val path: String) {
    ILL("/ill");
}
