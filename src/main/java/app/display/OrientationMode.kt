package app.display

/**
 * The haptic feedback a screen gives the user: a press, a confirmation (an item checked out, a
 * tag read) or a rejection; applyOrientation plays it.
 */
enum class OrientationMode {
    /**
     * PRESS is a plain tap; CONFIRM and REJECT report an outcome.
     */
    PRESS,
    CONFIRM,
    REJECT
}
