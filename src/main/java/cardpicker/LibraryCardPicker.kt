package cardpicker

/** The account picker sheet (n6.UserSwitchFragment) and its card callback, as the settings web view names them. */
typealias LibraryCardPicker = n6.UserSwitchFragment
/**
 * Only aliases: these names create no new types.
 */
typealias OnLibraryCardSelectedListener = app.card.CardSelectCallback
