package app.navigation

/**
 * The icon a screen's toolbar shows as its navigation button.
 */
enum class NavigationIcon {
    /**
     * No navigation button.
     */
    NONE,
    BACK,
    CLOSE
}
