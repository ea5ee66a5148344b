package com.selsanex.ui.viewhelpers.userswitch

import com.selsanex.database.entities.LibraryCard

/** The toolbar's user switch: what it shows, each card holder's (name, card number) and a title. */
class UserSwitch2View {
    data class Model(val users: List<Pair<String, String>>, val title: String)
}

/** The account switch: the card in use and the numbers of all cards. */
class AccountSwitchView {
    /**
     * selected is null when no card is in use.
     */
    data class Model(val selected: LibraryCard?, val barcodes: List<String>)
}
