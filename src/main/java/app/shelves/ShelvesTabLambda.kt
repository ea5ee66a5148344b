/*
 * Returns the localized label for the shelves tab, looked up through the view model each time it
 * runs.
 */
package app.shelves

import app.library2.ShelvesStrings
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel

class ShelvesTabLambda(private val viewModel: MyShelvesViewModel) : Function0<String> {
    override fun invoke(): String = viewModel.getLocalizedString(ShelvesStrings.SHELVES.key)
}
