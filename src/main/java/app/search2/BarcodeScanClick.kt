/*
 * Handles a tap on the barcode scan control. It records the barcode render analytics event through
 * the fragment's view model, then navigates to the barcode scanner screen.
 */
package app.search2

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import app.location3.navigateOnce
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

class BarcodeScanClick(private val fragment: SearchFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.apply {
      // Analytics Event
      EventReporter.track(
          viewModel.analytics,
          ViewName.SEARCH_BARCODE,
          RenderEvent.SEARCH_BARCODE_RENDER,
          1,
          3
      )
      // The event is recorded first, so it is logged whatever navigateOnce then does.
      navigateOnce(ActionOnlyNavDirections(R.id.to_barcode_scanner))
    }
  }
}
