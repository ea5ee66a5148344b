package app.locations.vm

import app.library2.LocationStrings
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel

/**
 * Returns the enable-location title string for the location prompt card.
 */
internal class EnableLocationTitleLambda(private val viewModel: LocationsViewModel) : Function0<Any?> {

    /**
     * The key is looked up through the view model; the result may be null.
     */
    override fun invoke(): Any? =
        viewModel.getString(LocationStrings.ENABLE_LOCATION_TITLE.key)
}
