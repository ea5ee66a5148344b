package app.cardpicker

/** The account picker sheet (n6.UserSwitchFragment) and its card callback, as the web view names them. */
typealias CardPickerDialog = n6.UserSwitchFragment
/**
 * Another name for CardSelectCallback: the same type, not a wrapper.
 */
typealias OnCardSelectedListener = app.card.CardSelectCallback
