package app.locations.vm

import app.library2.LocationStrings
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel

/**
 * Returns the enable-button title string for the location prompt card.
 */
internal class EnableButtonTitleLambda(private val viewModel: LocationsViewModel) : Function0<Any?> {

    /**
     * The key is looked up through the view model, so the text follows its string source.
     */
    override fun invoke(): Any? =
        viewModel.getString(LocationStrings.ENABLE_LOCATION_BUTTON_TITLE.key)
}
