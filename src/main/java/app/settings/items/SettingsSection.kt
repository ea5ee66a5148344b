package app.settings.items

/**
 * One section of the settings list: the user's card, the log-out button, or a titled group of rows.
 */
data class SettingsSection(val type: Type, val title: String, val rows: List<SettingsRowData>) {
    /**
     * Each section is drawn by its type, not by its title.
     */
    enum class Type { USER_CARD, LOGOUT, ROWS }
}
