package bottomsheet

import n6.UserSwitchFragment

/** The account picker as the settings web pages open it (their toolbar's account button). */
class SettingsBottomSheet : UserSwitchFragment()
