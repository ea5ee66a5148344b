package app.settings.items

/**
 * The signed-in user's card as the settings and unregister screens show it: the holder's name, the
 * card's colour, the action under the name, the avatar and the spoken description. The card row's
 * binding reads it by the names it shows them under (name, avatarColor, cardNumber, contentDescription).
 */
data class UnregisterState(
    private val fullName: String,
    private val cardColorHex: String,
    private val action: String,
    @JvmField val avatarUrl: String,
    private val signedInAccessibility: String
) {
    /**
     * The binding reads these fields by name. cardNumber carries the action text.
     */
    @JvmField val name = fullName
    @JvmField val avatarColor = cardColorHex
    @JvmField val cardNumber = action
    @JvmField val contentDescription = signedInAccessibility
}
