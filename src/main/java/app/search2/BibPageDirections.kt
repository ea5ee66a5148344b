package app.search2

import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * The web page of a title (or of its availability), with the close button shown.
 */
fun navigationDestination(titleKey: String, link: NavigationFlow, values: Arguments?) =
    ToBibPageAction(values, link, titleKey, true)
